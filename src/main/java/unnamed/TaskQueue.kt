package unnamed

/** Names the queue that a [Task] runs for, in [TaskRunner]'s log. */
class TaskQueue(val name: String)
