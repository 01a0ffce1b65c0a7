package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Task runner of the HTTP parts: runs a [LogRecord2] after its delay, then again after each delay
 * that its run returns until that is -1, logging each step through [TimingLog] to [logger].
 */
class LogRegistry(private val executor: ScheduledExecutorService) {
    fun schedule(source: LogSource, record: LogRecord2, delayNanos: Long) {
        if (logger.isLoggable(Level.FINE)) {
            TimingLog.logMessage(record, source, "scheduled after ${TimingLog.formatDuration(delayNanos)}")
        }
        executor.schedule({
            val startNs = System.nanoTime()
            val next = record.runOnce()
            if (logger.isLoggable(Level.FINE)) {
                TimingLog.logMessage(record, source, "finished run in ${TimingLog.formatDuration(System.nanoTime() - startNs)}")
            }
            if (next != -1L) schedule(source, record, next)
        }, delayNanos, TimeUnit.NANOSECONDS)
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(LogRegistry::class.java.name)

        @JvmField
        val INSTANCE = LogRegistry(Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "LogRegistry").apply { isDaemon = true }
        })
    }
}
