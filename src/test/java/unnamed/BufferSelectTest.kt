/*
 * Checks Buffer.select against SelectOptions, including input split over several segments, along
 * with line and byte reads that cross segment boundaries. select returns the index of the matched
 * option and -1 when no option can match. It returns -2 only when mayReturnPartial is set and the
 * buffer ends before the answer is certain.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BufferSelectTest {
    /** A buffer holding [parts], one shared segment each. */
    private fun buffer(vararg parts: String): Buffer {
        val byteString = segmented(*parts)
        return Buffer().also { byteString.write(it, 0, byteString.size()) }
    }

    // "ab" ends inside the a-branch, so it is the prefix answer there.
    private val options = SelectOptions.of(bytes("abc"), bytes("abd"), bytes("xy"), bytes("ab"))

    @Test
    fun selectFindsOptionAndLineReadingSkipsTheEnd() {
        // Bytes after a full match do not matter: abdz selects abd, option 1.
        assertEquals(1, buffer("abdz").select(options))
        assertEquals(2, buffer("xy").select(options))
        // abz leaves both abc and abd after ab, and ab is itself option 3, so the prefix is the
        // answer.
        assertEquals(3, buffer("abz").select(options))
        assertEquals(-1, buffer("q").select(options))
        // With only ab buffered, abc or abd could still follow, so the result is -2 with partials
        // allowed and ab itself without them.
        assertEquals(-2, buffer("ab").select(options, mayReturnPartial = true))
        assertEquals(3, buffer("ab").select(options))

        // The CRLF is split between two segments, and the lines end once with \r\n and once with
        // \n.
        val lines = buffer("one\r", "\ntwo\nrest")
        // 4 is the offset of the \n in one\r\n, and the \r before it is dropped from the line as
        // well.
        assertEquals("one", lines.readUtf8LineInternal(4))
        assertEquals("two", lines.readUtf8LineInternal(3))
        // Both lines and their line ends are consumed, leaving the four bytes of rest.
        assertEquals(4L, lines.size)
        assertEquals("rest", lines.readUtf8(4))
    }

    @Test
    fun trieScansAndSelectsAcrossSegments() {
        // abc spread over three one-byte segments still selects option 0.
        assertEquals(0, buffer("a", "b", "c").select(options))
        assertEquals(2, buffer("x", "yz").select(options))
        // xz leaves the xy branch at its second byte, so nothing matches.
        assertEquals(-1, buffer("xz").select(options))
        assertEquals(-1, Buffer().select(options))
        // An empty buffer gives -1, or -2 when partials are allowed.
        assertEquals(-2, Buffer().select(options, mayReturnPartial = true))
        val long = SelectOptions.of(bytes("abcdef"), bytes("abx"))
        assertEquals(0, buffer("ab", "cd", "ef").select(long))
        assertEquals(1, buffer("a", "bx").select(long))
        // abcd is a prefix of abcdef only, and long has no shorter option to fall back on, so the
        // result is -2 with the flag and -1 without it.
        assertEquals(-2, buffer("ab", "cd").select(long, mayReturnPartial = true))
        assertEquals(-1, buffer("ab", "cd").select(long))
        // abcdx leaves abcdef at its fifth byte, and abx was already ruled out at the third.
        assertEquals(-1, buffer("abcdx").select(long))
    }

    @Test
    fun optionsAfterTheirPrefixNeverMatch() {
        // Of two options where one is a prefix of the other, the one listed first wins, so abcd
        // gives 0 in both orders.
        assertEquals(0, buffer("abcd").select(SelectOptions.of(bytes("ab"), bytes("abc"))))
        assertEquals(0, buffer("abcd").select(SelectOptions.of(bytes("abc"), bytes("ab"))))
        // Duplicate options and empty options are both rejected when the options are built.
        assertThrows(IllegalArgumentException::class.java) { SelectOptions.of(bytes("ab"), bytes("ab")) }
        assertThrows(IllegalArgumentException::class.java) { SelectOptions.of(bytes("")) }
    }

    @Test
    fun readingPastTheEndThrows() {
        val buffer = buffer("ab")
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { buffer.readUtf8(3) }
        // Reading index 2 of a two-byte buffer throws as well.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { buffer[2] }
        buffer.skip(2)
        // Skipping every byte leaves the buffer with no head segment.
        assertEquals(null, buffer.head)
    }
}
