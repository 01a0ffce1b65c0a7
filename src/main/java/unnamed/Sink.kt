package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.InterruptedIOException

/** Receives bytes from a buffer. */
interface Sink : Closeable, Flushable {
    /** Moves [byteCount] bytes from the front of [source] into this sink. */
    fun write(source: Buffer, byteCount: Long)

    fun timeout(): Timeout
}

/** A deadline in [System.nanoTime] terms; null means there is none. */
class Timeout(private val deadlineNanoTime: Long? = null) {
    fun throwIfReached() {
        if (deadlineNanoTime != null && deadlineNanoTime - System.nanoTime() <= 0) {
            throw InterruptedIOException("deadline reached")
        }
    }
}
