/*
 * Round-trips values through CustomMessageCodec. A ListValue, including nested lists and null
 * items, must be written under type tag 128, while maps, lists, numbers, strings and a 70000-byte
 * array must come back unchanged.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CustomMessageCodecTest {
    private fun encode(value: Any?) = ByteArrayOutputStream().also { CustomMessageCodec.writeValue(it, value) }.toByteArray()

    private fun decode(bytes: ByteArray) = CustomMessageCodec.readValue(ByteBuffer.wrap(bytes))

    @Test
    fun listValueIsWrittenUnderTag128AndReadBackEqual() {
        val value = ListValue(listOf("a", 1, ListValue(listOf(2.5)), null))
        val bytes = encode(value)
        // The first byte, read unsigned, is the value's type tag.
        assertEquals(128, bytes[0].toInt() and 0xff)
        assertEquals(value, decode(bytes))
    }

    @Test
    fun otherValuesGoThroughTheStandardCodec() {
        val value =
            mapOf(
                "text" to "文字",
                "flags" to listOf(true, false, null),
                "numbers" to listOf(7, 1L shl 40, 0.5, -3),
                "long text" to "x".repeat(300),
            )
        assertEquals(value, decode(encode(value)))
        // Fills the array with the bytes 0 to 255 repeating.
        val bytes = ByteArray(70000) { it.toByte() }
        assertArrayEquals(bytes, decode(encode(bytes)) as ByteArray)
    }
}
