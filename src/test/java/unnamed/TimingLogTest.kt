/*
 * Tests TimingLog in two ways: the fixed-width text it makes from a duration in nanoseconds, and
 * the line it writes through TaskRunner's java.util.logging logger. The second test attaches a
 * capturing handler only for the duration of one call.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import org.junit.Assert.*
import org.junit.Test

class TimingLogTest {
    @Test
    fun formatDurationRoundsToUnitAndPads() {
        // Each value is rounded half away from zero in its unit and padded to six characters, with
        // seconds given a trailing space. So 999_499 ns gives "999 µs", 999_500 ns gives "  1 ms",
        // and −999_500 ns gives " -1 ms".
        val nanos = listOf(0L, 999_499, 999_500, 1_500_000, 999_499_999, 999_500_000, -999_499, -999_500, -999_500_000)
        assertEquals(listOf("  0 µs", "999 µs", "  1 ms", "  2 ms", "999 ms", "  1 s ", "-999 µs", " -1 ms", " -1 s "),
            nanos.map { TimingLog.formatDuration(it) })
    }

    @Test
    fun logMessageWritesToRunnerLogger() {
        val messages = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { messages += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // FINE lets the message through. The finally block restores the level and handler so other
        // tests see an unchanged shared logger.
        TaskRunner.logger.level = Level.FINE
        TaskRunner.logger.addHandler(handler)
        try {
            TimingLog.logMessage(object : Task("cleanup") { override fun runOnce() = -1L }, TaskQueue("Q1"), "starting")
        } finally {
            TaskRunner.logger.removeHandler(handler)
            TaskRunner.logger.level = null
        }
        // The line is the queue name, a space, the message padded to 22 characters, ": " and the
        // task name.
        assertEquals(listOf("Q1 " + "starting".padEnd(22) + ": cleanup"), messages)
    }
}
