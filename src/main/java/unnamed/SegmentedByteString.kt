package unnamed

import java.security.MessageDigest

// The directory holds each segment's cumulative end offset, followed by each segment's start position.
internal class SegmentedByteString(
	@Transient val segments: kotlin.Array<kotlin.ByteArray>,
	@Transient val directory: kotlin.IntArray,
) : ByteString(ByteString.i()) {
	override fun a(): kotlin.String = toByteString().a()

	override fun equals(other: kotlin.Any?): kotlin.Boolean = when {
		other === this -> true
		// Equal to any ByteString with the same size and bytes, whatever its segmenting.
		other is ByteString && other.u() == this.u() && rangeEquals(0, other, 0, this.u()) -> true
		else -> false
	}

	override fun digest(algorithm: kotlin.String): ByteString {
		val digest = MessageDigest.getInstance(algorithm)
		val segmentCount = segments.size
		var pos = 0
		for (s in 0 until segmentCount) {
			// Each segment's start position is stored after the end offsets. Its length is its end
			// offset minus the previous one.
			val segmentPos = directory[segmentCount + s]
			val limit = directory[s]
			val segmentSize = limit - pos
			digest.update(segments[s], segmentPos, segmentSize)
			pos = limit
		}
		return ByteString(digest.digest())
	}

	override fun hashCode(): kotlin.Int {
		// 0 means not yet cached, so content that hashes to 0 is rebuilt on every call.
		var result = j()
		if (result == 0) {
			result = 1
			val segmentCount = segments.size
			var pos = 0
			for (s in 0 until segmentCount) {
				val i = directory[segmentCount + s]
				val limit = directory[s]
				val segment = segments[s]
				var j = i
				val limit2 = i + (limit - pos)
				while (j < limit2) {
					result = result * 31 + segment[j]
					j++
				}
				pos = limit
			}
			r(result)
		}
		return result
	}

	/**
	 * Total size is the last cumulative end. Two segments of 3 and 5 bytes give a directory of [3,
	 * 8, p0, p1], so the size is 8.
	 */
	override fun k(): kotlin.Int = directory[segments.size - 1]

	override fun m(): kotlin.String = toByteString().m()

	override fun n(): kotlin.ByteArray = toByteArray()

	override fun o(i: kotlin.Int): kotlin.Byte {
		// Check the offset against the total size before searching for its segment.
		checkOffsetAndCount(directory[segments.size - 1].toLong(), i.toLong(), 1L)
		val segment = segment(this, i)
		// A segment's first logical offset is the previous segment's cumulative end.
		val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
		val segmentPos = directory[segments.size + segment]
		return segments[segment][i - segmentOffset + segmentPos]
	}

	override fun rangeEquals(
		offset: Int,
		other: ByteString,
		otherOffset: Int,
		byteCount: Int,
	): kotlin.Boolean {
		// Ranges that run past the end fail at once instead of being read out of bounds.
		if (offset < 0 || offset > u() - byteCount) return false
		var i = offset
		val limit = i
		var j = otherOffset
		val to = byteCount
		var s = segment(this, i)
		var pos = i
		while (pos < limit + to) {
			val segmentOffset = if (s == 0) 0 else directory[s - 1]
			val segmentSize = directory[s] - segmentOffset
			val segmentPos = directory[segments.size + s]
			val limit2 = segmentOffset + segmentSize
			// Compare only the part inside segment s, then continue from the next segment.
			if (!other.rangeEquals(j, segments[s], segmentPos + (pos - segmentOffset), minOf(limit + to, limit2) - i)) {
				return false
			}
			j += minOf(limit + to, limit2) - i
			pos += minOf(limit + to, limit2) - i
			s++
			i = pos
		}
		return true
	}

	override fun rangeEquals(
		offset: Int,
		other: kotlin.ByteArray,
		otherOffset: Int,
		byteCount: Int,
	): kotlin.Boolean {
		if (offset < 0 || offset > u() - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) return false
		var i = offset
		val limit = i
		var j = otherOffset
		val to = byteCount
		var s = segment(this, i)
		var pos = i
		while (pos < limit + to) {
			val segmentOffset = if (s == 0) 0 else directory[s - 1]
			val segmentSize = directory[s] - segmentOffset
			val segmentPos = directory[segments.size + s]
			val limit2 = segmentOffset + segmentSize
			if (!arrayRangeEquals(segments[s], segmentPos + (pos - segmentOffset), other, j, minOf(limit + to, limit2) - i)) {
				return false
			}
			j += minOf(limit + to, limit2) - i
			pos += minOf(limit + to, limit2) - i
			s++
			i = pos
		}
		return true
	}

	override fun toString(): kotlin.String = toByteString().toString()

	override fun w(): ByteString = toByteString().w()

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
			val limit2 = minOf(limit, segmentOffset + segmentSize)
			val segmentPos2 = segmentPos + (pos - segmentOffset)
			val newSegment = Segment(segments[s], segmentPos2, segmentPos2 + limit2 - pos, true, false)
			val headSegment = buffer.head
			// An empty buffer starts a ring of one segment that links to itself both ways.
			if (headSegment == null) {
				newSegment.prev = newSegment
				newSegment.next = newSegment
				buffer.head = newSegment
			} else {
				headSegment.prev!!.push(newSegment)
			}
			pos += limit2 - pos
			s++
		}
		// The buffer size is raised once, by the whole byteCount, after all pieces are linked.
		buffer.size += byteCount
	}

	fun toByteArray(): ByteArray {
		val result = ByteArray(u())
		val segmentCount = segments.size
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
