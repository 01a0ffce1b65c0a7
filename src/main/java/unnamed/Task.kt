package unnamed

/** A task that [TaskRunner] runs; [runOnce] returns the nanoseconds until the next run, or -1. */
abstract class Task(val name: String) {
    abstract fun runOnce(): Long
}
