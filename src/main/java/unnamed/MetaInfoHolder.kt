/*
 * Process-wide mutable flag and MetaInfo, starting disabled with a fresh MetaInfo.
 */
package unnamed

object MetaInfoHolder {
    var enabled = false
    var metaInfo = MetaInfo()
}
