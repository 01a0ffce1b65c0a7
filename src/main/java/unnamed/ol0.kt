package unnamed

/**
 * Forwards closing and timeout lookups to [delegate].
 */
abstract class ol0(private val delegate: pp2) : pp2 {

    /**
     * Exposes the wrapped instance itself.
     */
    fun a(): pp2 {
        return delegate
    }

    override fun close() {
        delegate.close()
    }

    override fun f(): a13 {
        return delegate.f()
    }

    override fun toString(): String {
        // For example, a subclass Foo prints as "Foo(" plus the delegate's string plus ")".
        return "${javaClass.simpleName}($delegate)"
    }
}
