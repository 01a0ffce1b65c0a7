/*
 * Adapts an OutputStream to the Sink interface. write copies bytes from the buffer's head segments
 * straight to the stream and checks the timeout before each segment, while flush and close pass
 * through to the stream.
 */
package unnamed

import java.io.OutputStream

internal class OutputStreamSink(
  private val out: OutputStream,
  private val timeout: Timeout
) : Sink {
  override fun write(source: Buffer, byteCount: Long) {
    checkOffsetAndCount(source.size, 0, byteCount)

    var remaining = byteCount
    while (remaining > 0) {
      timeout.throwIfReached()

      val head = source.head!!
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy

      // A fully drained segment is unlinked and recycled, so the next loop pass reads the
      // following segment.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() {
    out.flush()
  }

  override fun close() {
    out.close()
  }

  override fun timeout(): Timeout = timeout

  override fun toString() = "sink($out)"
}
