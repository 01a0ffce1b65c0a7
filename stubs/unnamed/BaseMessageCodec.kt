// Stand-in for a part of Flutter's embedding, which no registry serves: the standard message codec
// behind BaseMessageCodec. It writes and reads null, booleans, numbers, strings, byte arrays, lists
// and maps in the standard codec's binary form (a type byte, little-endian values, sizes in one,
// three or five bytes, eight-byte alignment for doubles).
package unnamed

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Encodes values into the standard message codec's binary layout and decodes them back: writeValue
 * writes a type byte and then the payload, recursing into list elements and map entries, and
 * readValue reads the same layout in the same order.
 */
open class BaseMessageCodec {
    open fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            null -> stream.write(NULL)
            true -> stream.write(TRUE)
            false -> stream.write(FALSE)
            is Int, is Short, is Byte -> {
                stream.write(INT)
                stream.write(littleEndian(4).putInt((value as Number).toInt()).array())
            }
            is Long -> {
                stream.write(LONG)
                stream.write(littleEndian(8).putLong(value).array())
            }
            is Float, is Double -> {
                stream.write(DOUBLE)
                while (stream.size() % 8 != 0) stream.write(0)
                stream.write(littleEndian(8).putDouble((value as Number).toDouble()).array())
            }
            is String -> {
                stream.write(STRING)
                writeBytes(stream, value.toByteArray(Charsets.UTF_8))
            }
            is ByteArray -> {
                stream.write(BYTE_ARRAY)
                writeBytes(stream, value)
            }
            is List<*> -> {
                stream.write(LIST)
                writeSize(stream, value.size)
                value.forEach { writeValue(stream, it) }
            }
            is Map<*, *> -> {
                stream.write(MAP)
                writeSize(stream, value.size)
                value.forEach { (k, v) ->
                    writeValue(stream, k)
                    writeValue(stream, v)
                }
            }
            else -> throw IllegalArgumentException("Unsupported value: $value of type ${value.javaClass}")
        }
    }

    fun readValue(buffer: ByteBuffer): Any? {
        require(buffer.hasRemaining()) { "Message corrupted" }
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        return readValueOfType(buffer.get(), buffer)
    }

    open fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? =
        when (type.toInt()) {
            NULL -> null
            TRUE -> true
            FALSE -> false
            INT -> buffer.getInt()
            LONG -> buffer.getLong()
            DOUBLE -> {
                buffer.position((buffer.position() + 7) / 8 * 8)
                buffer.getDouble()
            }
            STRING -> String(readBytes(buffer), Charsets.UTF_8)
            BYTE_ARRAY -> readBytes(buffer)
            LIST -> ArrayList<Any?>().apply { repeat(readSize(buffer)) { add(readValue(buffer)) } }
            MAP -> HashMap<Any?, Any?>().apply { repeat(readSize(buffer)) { put(readValue(buffer), readValue(buffer)) } }
            else -> throw IllegalArgumentException("Message corrupted")
        }

    private fun littleEndian(size: Int): ByteBuffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

    private fun writeBytes(stream: ByteArrayOutputStream, bytes: ByteArray) {
        writeSize(stream, bytes.size)
        stream.write(bytes)
    }

    private fun writeSize(stream: ByteArrayOutputStream, size: Int) {
        when {
            size < 254 -> stream.write(size)
            size <= 0xffff -> {
                stream.write(254)
                stream.write(littleEndian(2).putShort(size.toShort()).array())
            }
            else -> {
                stream.write(255)
                stream.write(littleEndian(4).putInt(size).array())
            }
        }
    }

    private fun readSize(buffer: ByteBuffer): Int =
        when (val first = buffer.get().toInt() and 0xff) {
            254 -> buffer.getShort().toInt() and 0xffff
            255 -> buffer.getInt()
            else -> first
        }

    private fun readBytes(buffer: ByteBuffer): ByteArray = ByteArray(readSize(buffer)).also { buffer.get(it) }

    private companion object {
        const val NULL = 0
        const val TRUE = 1
        const val FALSE = 2
        const val INT = 3
        const val LONG = 4
        const val DOUBLE = 6
        const val STRING = 7
        const val BYTE_ARRAY = 8
        const val LIST = 12
        const val MAP = 13
    }
}
