package unnamed

/** A task that [LogRegistry] runs; [runOnce] returns the nanoseconds until the next run, or -1. */
abstract class LogRecord2(val name: String) {
    abstract fun runOnce(): Long
}
