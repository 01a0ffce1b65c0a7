package unnamed

/**
 * Wraps every helper from the delegate with the same shared auto closer.
 */
internal class AutoCloseOpenHelperFactory(
    private val delegate: wu2.c,
    private val autoCloser: ec
): wu2.c {

    override fun a(configuration: wu2.b): AutoCloseOpenHelper {
        return AutoCloseOpenHelper(delegate.a(configuration), autoCloser)
    }
}
