/*
 * Tests OutputStreamSink, which moves bytes from a Buffer's segments into an OutputStream, and the
 * pass-through behaviour of ForwardingSink. out is a ByteArrayOutputStream that only records
 * whether flush and close reached it. twoSegments builds a buffer of one full segment plus a
 * two-byte segment, so writes can be checked across a segment boundary, along with the return of
 * emptied segments to SegmentPool.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.InterruptedIOException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * write and flush do nothing here, so only close, timeout and toString show what ForwardingSink
 * passes to its delegate.
 */
private class Forwarding(delegate: Sink) : ForwardingSink(delegate) {
    override fun write(source: Buffer, byteCount: Long) = Unit

    override fun flush() = Unit
}

class OutputStreamSinkTest {
    /**
     * flush and close only set flags, so the written bytes can still be read after the sink is
     * closed.
     */
    private val out = object : ByteArrayOutputStream() {
        var flushed = false
        var closed = false

        override fun flush() {
            flushed = true
        }

        override fun close() {
            closed = true
        }
    }

    /** A segment of [Segment.SIZE] a's and one of "bc". */
    private fun twoSegments() = Buffer().also {
        ByteString(ByteArray(Segment.SIZE) { 'a'.code.toByte() }).write(it, 0, Segment.SIZE)
        bytes("bc").write(it, 0, 2)
    }

    @Test
    fun writesAcrossSegmentsAndRecyclesThem() {
        val buffer = twoSegments()
        val first = buffer.head!!
        val second = first.next!!
        val sink = OutputStreamSink(out, Timeout())
        // Segment.SIZE + 1 bytes take the whole first segment and the "b" of the second. The
        // emptied first segment goes back to the pool, and the second becomes head with only "c"
        // left (size 1).
        sink.write(buffer, Segment.SIZE + 1L)
        assertEquals(1L, buffer.size)
        assertSame(second, buffer.head)
        assertSame(first, SegmentPool.next)
        // The last byte empties the second segment too, so the buffer has no head and that segment
        // is now on top of the pool.
        sink.write(buffer, 1)
        assertNull(buffer.head)
        assertSame(second, SegmentPool.next)
        assertArrayEquals(ByteArray(Segment.SIZE) { 'a'.code.toByte() } + "bc".encodeToByteArray(), out.toByteArray())
        sink.flush()
        sink.close()
        assertTrue(out.flushed && out.closed)
    }

    @Test
    fun writeStopsAtDeadlineAndPastTheBuffer() {
        val buffer = twoSegments()
        assertThrows(InterruptedIOException::class.java) {
            // The Timeout is built from a nanoTime that has already passed, so the write throws
            // InterruptedIOException.
            OutputStreamSink(out, Timeout(System.nanoTime() - 1)).write(buffer, 2)
        }
        // Asking for one byte more than the buffer holds throws. out stays empty afterwards:
        // neither failing call wrote any byte.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { OutputStreamSink(out, Timeout()).write(buffer, buffer.size + 1) }
        assertEquals(0, out.size())
    }

    @Test
    fun forwardingSinkPassesCloseAndTimeoutOn() {
        val timeout = Timeout()
        val sink = OutputStreamSink(out, timeout)
        val forwarding = Forwarding(sink)
        forwarding.close()
        assertTrue(out.closed)
        assertSame(timeout, forwarding.timeout())
        // toString is the forwarding class's simple name wrapping the delegate's "sink(<stream>)"
        // text.
        assertEquals("Forwarding(sink($out))", forwarding.toString())
    }
}
