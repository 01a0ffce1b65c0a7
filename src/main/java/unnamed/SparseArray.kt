package unnamed

/**
 * Int keys, sorted within the first [size] slots, with their values in the same slots. A removed
 * value is marked with [getTombstone] until [compact] squeezes it out.
 */
class SparseArray(val keys: IntArray, val values: Array<Any?>, var size: Int = keys.size) {
    var garbageCollected = false
}
