package unnamed

/**
 * Main-thread start-up work that follows the database warm-up; there is none yet.
 */
object StartupTasks {
    fun run() {
    }
}
