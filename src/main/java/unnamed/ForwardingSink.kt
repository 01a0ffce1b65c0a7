/*
 * Base for sinks that wrap another sink, passing close and timeout through to it and leaving the
 * remaining Sink members to subclasses.
 */
package unnamed

/**
 * Forwards closing and timeout lookups to [delegate].
 */
abstract class ForwardingSink(private val delegate: Sink) : Sink {

    fun delegate(): Sink {
        return delegate
    }

    override fun close() {
        delegate.close()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun toString(): String {
        return "${javaClass.simpleName}($delegate)"
    }
}
