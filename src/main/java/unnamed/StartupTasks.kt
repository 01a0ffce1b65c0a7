package unnamed

/**
 * Main-thread start-up work that follows the database warm-up. The first commit names no task for
 * it, so it runs none.
 */
object StartupTasks {
    fun run() {
    }
}
