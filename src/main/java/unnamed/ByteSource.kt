package unnamed

/** A source of a file's bytes, with the file's suffix (".jpg", ".gif", ...). */
interface ByteSource {
    val suffix: String

    suspend fun readBytes(): ByteArray
}
