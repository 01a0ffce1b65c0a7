package unnamed

/**
 * Bytes held in a ring of segments: [head] is the first, its prev the last. Read bytes are
 * consumed; emptied segments go back to [SegmentPool].
 */
class Buffer {
    var head: Segment? = null
    var size: Long = 0L

    operator fun get(pos: Long): Byte {
        checkOffsetAndCount(size, pos, 1L)
        var s = head!!
        var offset = pos
        while (offset >= s.limit - s.pos) {
            offset -= s.limit - s.pos
            s = s.next!!
        }
        return s.data[s.pos + offset.toInt()]
    }

    fun readUtf8(byteCount: Long): String {
        checkOffsetAndCount(size, 0L, byteCount)
        val bytes = ByteArray(byteCount.toInt())
        var offset = 0
        var s = head
        while (offset < bytes.size) {
            val n = minOf(bytes.size - offset, s!!.limit - s.pos)
            s.data.copyInto(bytes, offset, s.pos, s.pos + n)
            offset += n
            s = s.next
        }
        skip(byteCount)
        return bytes.decodeToString()
    }

    fun skip(byteCount: Long) {
        checkOffsetAndCount(size, 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            val s = head!!
            val n = minOf(remaining, (s.limit - s.pos).toLong()).toInt()
            s.pos += n
            size -= n
            remaining -= n
            if (s.pos == s.limit) {
                head = s.pop()
                SegmentPool.recycle(s)
            }
        }
    }
}

/**
 * Bytes data[pos until limit] of a buffer. A shared segment's data is also held elsewhere (a byte
 * string or another segment) and is never written; the owner may append to it.
 */
class Segment(
    val data: ByteArray,
    var pos: Int,
    var limit: Int,
    var shared: Boolean,
    var owner: Boolean,
) {
    var next: Segment? = null
    var prev: Segment? = null

    /** Unlinks this segment from its ring and returns the next one, or null if it was alone. */
    fun pop(): Segment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /** Links [segment] in after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        const val SIZE = 8192
    }
}

/** Unused segments kept for reuse, at most [MAX_SIZE] bytes of them. */
object SegmentPool {
    const val MAX_SIZE = 64 * 1024L

    var next: Segment? = null
    var byteCount = 0L

    @Synchronized
    fun take(): Segment {
        val result = next ?: return Segment(ByteArray(Segment.SIZE), 0, 0, false, true)
        next = result.next
        result.next = null
        byteCount -= Segment.SIZE
        return result
    }

    /** Keeps [segment] unless it is shared or the pool is full. */
    @Synchronized
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared || byteCount + Segment.SIZE > MAX_SIZE) return
        byteCount += Segment.SIZE
        segment.next = next
        segment.pos = 0
        segment.limit = 0
        next = segment
    }
}
