package unnamed

import java.security.MessageDigest
import java.util.Base64

/**
 * An immutable sequence of bytes. The hash is computed once and kept; 0 stands for not yet
 * computed. SegmentedByteString holds its bytes in segments and overrides the members that read
 * them.
 */
open class ByteString(internal val data: ByteArray) {
    private var hashCode = 0

    /** The cached hash, 0 if none yet. */
    fun cachedHashCode(): Int = hashCode

    fun setCachedHashCode(hashCode: Int) {
        this.hashCode = hashCode
    }

    /** Base64 of the bytes. */
    open fun base64(): String = Base64.getEncoder().encodeToString(data)

    /** Lower-case hex of the bytes. */
    open fun hex(): String {
        val result = ByteArray(data.size * 2)
        for ((i, b) in data.withIndex()) {
            result[i * 2] = hexDigits[b.toInt() shr 4 and 0xf]
            result[i * 2 + 1] = hexDigits[b.toInt() and 0xf]
        }
        return result.decodeToString()
    }

    /** The bytes with A to Z made lower case. */
    open fun toAsciiLowercase(): ByteString =
        ByteString(ByteArray(data.size) { if (data[it] in 'A'.code..'Z'.code) (data[it] + 32).toByte() else data[it] })

    open fun digest(algorithm: String): ByteString = ByteString(MessageDigest.getInstance(algorithm).digest(data))

    /** The size that subclasses override; [size] is what callers read. */
    open fun getSize(): Int = data.size

    fun size(): Int = getSize()

    /** The byte array itself, not a copy. */
    open fun internalArray(): ByteArray = data

    open fun internalGet(i: Int): Byte = data[i]

    /** Appends [byteCount] bytes from [offset] to [buffer] in segments taken from the pool. */
    open fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        var pos = offset
        while (pos < offset + byteCount) {
            val segment = SegmentPool.take()
            segment.limit = minOf(Segment.SIZE, offset + byteCount - pos)
            data.copyInto(segment.data, 0, pos, pos + segment.limit)
            pos += segment.limit
            val head = buffer.head
            if (head == null) {
                segment.next = segment
                segment.prev = segment
                buffer.head = segment
            } else {
                head.prev!!.push(segment)
            }
        }
        buffer.size += byteCount
    }

    open fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean =
        other.rangeEquals(otherOffset, data, offset, byteCount)

    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    override fun equals(other: Any?): Boolean =
        other === this || other is ByteString && other.size() == data.size && other.rangeEquals(0, data, 0, data.size)

    override fun hashCode(): Int {
        if (hashCode == 0) hashCode = data.contentHashCode()
        return hashCode
    }

    override fun toString(): String = "[hex=${hex()}]"

    companion object {
        private val EMPTY = ByteArray(0)

        /** The empty data array. */
        fun emptyBytes(): ByteArray = EMPTY
    }
}

/** Throws when [offset] and [byteCount] don't lie within [size]. */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

fun stringToBytes(string: String): ByteArray = string.toByteArray(Charsets.UTF_8)

/** The index of the segment holding byte [pos]: the first whose cumulative end is past it. */
internal fun segment(byteString: SegmentedByteString, pos: Int): Int {
    val i = byteString.directory.binarySearch(pos + 1, 0, byteString.segments.size)
    return if (i >= 0) i else i.inv()
}
