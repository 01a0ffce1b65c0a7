/*
 * Hands back the ByteArray it was built with from readBytes; any other source type throws
 * IllegalArgumentException at construction.
 */
package unnamed

class BytesSourceImpl(val source: Any, override val suffix: String) : ByteSource {

    private var bytes: ByteArray

    init {
        if (source is ByteArray) {
            bytes = source
        } else {
            throw IllegalArgumentException("source should be String but it's ${source::class.java.name}")
        }
    }

    override suspend fun readBytes(): ByteArray = bytes

}
