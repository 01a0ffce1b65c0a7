package unnamed

/** Something that a [BackPressCallback] cancels with [BackPressCallback.cancelAll]. */
interface Cancellable {
    fun cancel()
}
