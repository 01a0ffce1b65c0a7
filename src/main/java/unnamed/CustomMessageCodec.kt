/*
 * Extends the base codec so that a ListValue is written as tag 128 followed by its list form, and
 * reading tag 128 rebuilds a ListValue.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Message codec that additionally reads and writes [ListValue] under type tag 128.
 */
object CustomMessageCodec : BaseMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return if (type == 128.toByte()) {
            (readValue(buffer) as? List<*>)?.let { ListValue.fromList(it) }
        } else super.readValueOfType(type, buffer)
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is ListValue) {
            stream.write(128)
            writeValue(stream, value.toList())
        } else super.writeValue(stream, value)
    }
}
