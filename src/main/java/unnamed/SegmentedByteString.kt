/*
 * Presents bytes spread across several arrays as one ByteString without joining them up front.
 * Each segment-aware operation walks the directory to map a logical index to a segment and a
 * position inside that segment's array. Operations without such a version, like hex, base64 and
 * toString, first flatten everything into a contiguous ByteString.
 */
package unnamed

import java.security.MessageDigest

// The directory holds each segment's cumulative end offset, followed by each segment's start position.
internal class SegmentedByteString(
	@Transient val segments: Array<ByteArray>,
	@Transient val directory: IntArray,
) : ByteString(ByteString.emptyBytes()) {
	override fun base64(): String = toByteString().base64()

	override fun equals(other: Any?): Boolean = when {
		other === this -> true
		// Equal to any ByteString of the same size whose bytes all match, whatever its internal
		// layout.
		other is ByteString && other.size() == size() && rangeEquals(0, other, 0, size()) -> true
		else -> false
	}

	override fun digest(algorithm: String): ByteString {
		// Throws for an algorithm name that MessageDigest does not know.
		val digest = MessageDigest.getInstance(algorithm)
		val segmentCount = segments.size
		var pos = 0
		// Feeding each slice in order gives the same digest as hashing the joined bytes.
		for (s in 0 until segmentCount) {
			val segmentPos = directory[segmentCount + s]
			val limit = directory[s]
			val segmentSize = limit - pos
			digest.update(segments[s], segmentPos, segmentSize)
			pos = limit
		}
		return ByteString(digest.digest())
	}

	override fun hashCode(): Int {
		var result = cachedHashCode()
		// Zero means not yet computed; the sum runs over the logical bytes in order, as result =
		// result * 31 + byte, and is then cached.
		if (result == 0) {
			result = 1
			val segmentCount = segments.size
			var pos = 0
			for (s in 0 until segmentCount) {
				val i = directory[segmentCount + s]
				val limit = directory[s]
				val segment = segments[s]
				var j = i
				val segmentEnd = i + (limit - pos)
				while (j < segmentEnd) {
					result = result * 31 + segment[j]
					j++
				}
				pos = limit
			}
			setCachedHashCode(result)
		}
		return result
	}

	/**
	 * The last cumulative end offset is the total length; with directory [3, 7, 2, 0] it is 7.
	 */
	override fun getSize(): Int = directory[segments.size - 1]

	override fun hex(): String = toByteString().hex()

	override fun internalArray(): ByteArray = toByteArray()

	override fun internalGet(i: Int): Byte {
		checkOffsetAndCount(directory[segments.size - 1].toLong(), i.toLong(), 1L)
		val segment = segment(this, i)
		// Example with directory [3, 7, 2, 0]: if segment(this, 5) gives 1, segmentOffset is 3 and
		// segmentPos is 0, so the byte read is segments[1][2].
		val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
		val segmentPos = directory[segments.size + segment]
		return segments[segment][i - segmentOffset + segmentPos]
	}

	override fun rangeEquals(
		offset: Int,
		other: ByteString,
		otherOffset: Int,
		byteCount: Int,
	): Boolean {
		if (offset < 0 || offset > size() - byteCount) return false
		var i = offset
		var j = otherOffset
		var s = segment(this, i)
		var pos = i
		while (pos < offset + byteCount) {
			val segmentOffset = if (s == 0) 0 else directory[s - 1]
			val segmentSize = directory[s] - segmentOffset
			val segmentPos = directory[segments.size + s]
			val segmentEnd = segmentOffset + segmentSize
			// Each pass compares only up to the end of segment s or of the requested range,
			// whichever comes first, then moves on to s + 1 at its first byte.
			if (!other.rangeEquals(j, segments[s], segmentPos + (pos - segmentOffset), minOf(offset + byteCount, segmentEnd) - i)) {
				return false
			}
			j += minOf(offset + byteCount, segmentEnd) - i
			pos += minOf(offset + byteCount, segmentEnd) - i
			s++
			i = pos
		}
		return true
	}

	override fun rangeEquals(
		offset: Int,
		other: ByteArray,
		otherOffset: Int,
		byteCount: Int,
	): Boolean {
		// Unlike the ByteString overload, this one also bounds-checks the array side before
		// comparing.
		if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) return false
		var i = offset
		var j = otherOffset
		var s = segment(this, i)
		var pos = i
		while (pos < offset + byteCount) {
			val segmentOffset = if (s == 0) 0 else directory[s - 1]
			val segmentSize = directory[s] - segmentOffset
			val segmentPos = directory[segments.size + s]
			val segmentEnd = segmentOffset + segmentSize
			if (!arrayRangeEquals(segments[s], segmentPos + (pos - segmentOffset), other, j, minOf(offset + byteCount, segmentEnd) - i)) {
				return false
			}
			j += minOf(offset + byteCount, segmentEnd) - i
			pos += minOf(offset + byteCount, segmentEnd) - i
			s++
			i = pos
		}
		return true
	}

	override fun toString(): String = toByteString().toString()

	override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

	override fun write(
		buffer: Buffer,
		offset: Int,
		byteCount: Int,
	) {
		var pos = offset
		val limit = offset + byteCount
		var s = segment(this, offset)
		while (pos < limit) {
			val segmentOffset = if (s == 0) 0 else directory[s - 1]
			val segmentSize = directory[s] - segmentOffset
			val segmentPos = directory[segments.size + s]
			val segmentEnd = minOf(limit, segmentOffset + segmentSize)
			val pieceStart = segmentPos + (pos - segmentOffset)
			// Each piece is handed the backing array itself with its own start and end, with no
			// copy made here.
			val newSegment = Segment(segments[s], pieceStart, pieceStart + segmentEnd - pos, true, false)
			val headSegment = buffer.head
			// An empty buffer takes the piece as a one-element circular list; otherwise it goes
			// after head.prev, the current last segment.
			if (headSegment == null) {
				newSegment.prev = newSegment
				newSegment.next = newSegment
				buffer.head = newSegment
			} else {
				headSegment.prev!!.push(newSegment)
			}
			pos = segmentEnd
			s++
		}
		// The size grows once by the full count after all pieces are linked.
		buffer.size += byteCount
	}

	fun toByteArray(): ByteArray {
		val result = ByteArray(size())
		val segmentCount = segments.size
		// pos tracks where the next slice lands in result, and limit holds the previous cumulative
		// end offset.
		var pos = 0
		var limit = 0
		for (s in 0 until segmentCount) {
			val segmentPos = directory[segmentCount + s]
			val segmentLimit = directory[s]
			val segment = segments[s]
			val segmentSize = segmentLimit - limit
			segment.copyInto(
				destination = result,
				destinationOffset = pos,
				startIndex = segmentPos,
				endIndex = segmentPos + segmentSize,
			)
			pos += segmentSize
			limit = segmentLimit
		}
		return result
	}

	fun toByteString(): ByteString = ByteString(toByteArray())
}
