package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One background thread for start-up work; tasks run one after another in the order given.
 */
object BackgroundExecutor {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "app-background").apply { isDaemon = true }
    }

    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
