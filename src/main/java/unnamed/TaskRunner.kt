package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Task runner of the HTTP parts: runs a [Task] after its delay, then again after each delay
 * that its run returns until that is -1, logging each step through [TimingLog] to [logger].
 */
class TaskRunner(private val executor: ScheduledExecutorService) {
    fun schedule(queue: TaskQueue, task: Task, delayNanos: Long) {
        if (logger.isLoggable(Level.FINE)) {
            TimingLog.logMessage(task, queue, "scheduled after ${TimingLog.formatDuration(delayNanos)}")
        }
        executor.schedule({
            val startNs = System.nanoTime()
            val next = task.runOnce()
            if (logger.isLoggable(Level.FINE)) {
                TimingLog.logMessage(task, queue, "finished run in ${TimingLog.formatDuration(System.nanoTime() - startNs)}")
            }
            if (next != -1L) schedule(queue, task, next)
        }, delayNanos, TimeUnit.NANOSECONDS)
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)

        @JvmField
        val INSTANCE = TaskRunner(Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "TaskRunner").apply { isDaemon = true }
        })
    }
}
