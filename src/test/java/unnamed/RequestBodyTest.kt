/*
 * Tests the toRequestBody extensions. A string body is encoded in the charset named by its media
 * type, or in UTF-8, which is then added to the type: "é" is 2 bytes in UTF-8 but 1 in ISO-8859-1.
 * A byte array body writes only the slice from its offset and count, here bytes 2 to 4 as "234".
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import unnamed.RequestBody.Companion.toRequestBody

class RequestBodyTest {
    @Test
    fun stringBodyUsesCharsetOfTypeElseUtf8() {
        val utf8 = "é".toRequestBody("text/plain".toMediaType())
        assertEquals("text/plain; charset=utf-8" to 2L, utf8.contentType().toString() to utf8.contentLength())
        val latin1 = "é".toRequestBody("text/plain; charset=iso-8859-1".toMediaType())
        assertEquals("text/plain; charset=iso-8859-1" to 1L, latin1.contentType().toString() to latin1.contentLength())
    }

    @Test
    fun byteArrayBodyWritesSliceInsideArrayOnly() {
        val bytes = "0123456789".toByteArray()
        val sink = Buffer()
        bytes.toRequestBody(null, 2, 3).writeTo(sink)
        assertEquals("234", sink.readUtf8())
        // Offset 8 with count 3 goes past the 10-byte array, and the failure comes when the body
        // is created, before any write.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { bytes.toRequestBody(null, 8, 3) }
    }
}
