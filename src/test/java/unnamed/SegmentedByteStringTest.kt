/*
 * Tests SegmentedByteString, which holds bytes spread over several arrays, against the flat
 * ByteString of the same text. segmented builds the directory the class reads: first the running
 * end offset of each segment, then each segment's start position within its array. Here every
 * start is 1, because each array is "#" followed by the part. The tests cover equality in both
 * directions, hashing, digests, indexing, range comparison, writing into a Buffer and the cached
 * hash.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Segments of [parts], each stored after one byte of padding so that its start position is 1. */
internal fun segmented(vararg parts: String): SegmentedByteString {
    var end = 0
    // For "hel", "lo wo" and "rld" the running ends are 3, 8 and 11.
    val ends = parts.map { end += it.length; end }
    // The directory for that example is [3, 8, 11, 1, 1, 1]: the three ends, then the three start
    // positions.
    return SegmentedByteString(parts.map { "#$it".encodeToByteArray() }.toTypedArray(), (ends + parts.map { 1 }).toIntArray())
}

internal fun bytes(text: String) = ByteString(text.encodeToByteArray())

class SegmentedByteStringTest {
    private val flat = bytes("hello world")

    @Test
    fun segmentedMatchesFlatBytes() {
        val segmented = segmented("hel", "lo wo", "rld")
        assertEquals(flat, segmented)
        assertEquals(segmented, flat)
        assertEquals(flat.hashCode(), segmented.hashCode())
        assertEquals(flat.digest("SHA-256"), segmented.digest("SHA-256"))
        // Index 4 falls in the second segment (bytes 3 to 7), one byte in, which is array position
        // 2 after "#", giving 'o'.
        assertEquals('o'.code.toByte(), segmented.internalGet(4))
        assertTrue(segmented.rangeEquals(2, "llo w".encodeToByteArray(), 0, 5))
        assertFalse(segmented.rangeEquals(2, "llo x".encodeToByteArray(), 0, 5))
        // This range runs from the first segment through the second into the third.
        assertTrue(segmented.rangeEquals(1, bytes("ello worl"), 0, 9))
        assertFalse(segmented.rangeEquals(1, bytes("ello word"), 0, 9))
        assertArrayEquals(flat.internalArray(), segmented.toByteArray())
        val buffer = Buffer()
        bytes("x").write(buffer, 0, 1)
        // Offset 1 with 9 bytes appends "ello worl" after the "x" already in the buffer.
        segmented.write(buffer, 1, 9)
        assertEquals(10L, buffer.size)
        assertEquals("xello worl", buffer.readUtf8(10))
    }

    @Test
    fun segmentBoundsAndRanges() {
        val segmented = segmented("hel", "lo wo", "rld")
        assertEquals("hello world", (0 until 11).map { segmented.internalGet(it).toInt().toChar() }.joinToString(""))
        // Valid indices are 0 to 10, so 11 and -1 throw.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { segmented.internalGet(11) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { segmented.internalGet(-1) }
        // Another segmenting of the same bytes, ranges compared piece against piece.
        assertEquals(segmented("h", "ello wor", "ld"), segmented)
        assertNotEquals(segmented("h", "ello wor", "lD"), segmented)
        // 7 + 5 = 12 goes past the 11 bytes, so rangeEquals returns false instead of throwing, as
        // it also does for a negative offset or an out-of-range slice of the other array.
        assertFalse(segmented.rangeEquals(7, flat, 7, 5))
        assertFalse(segmented.rangeEquals(-1, flat, 0, 1))
        assertFalse(segmented.rangeEquals(0, "he".encodeToByteArray(), 1, 2))
        // A zero-length range at the very end compares equal.
        assertTrue(segmented.rangeEquals(11, flat, 11, 0))
    }

    @Test
    fun hashIsCachedOnceComputed() {
        val segmented = segmented("hel", "lo")
        val hash = segmented.hashCode()
        // Index 1 of the first array is the "h" after the "#" padding. Changing it after hashCode
        // has been called leaves the cached value in place.
        segmented.segments[0][1] = 'H'.code.toByte()
        assertEquals(hash, segmented.hashCode())
        assertNotEquals(hash, segmented("Hel", "lo").hashCode())
    }
}
