package unnamed

/** Names the queue that a [LogRecord2] runs for, in [LogRegistry]'s log. */
class LogSource(val name: String)
