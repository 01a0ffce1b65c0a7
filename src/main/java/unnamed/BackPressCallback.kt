package unnamed

import androidx.activity.BackEventCompat
import java.util.concurrent.CopyOnWriteArrayList

abstract class BackPressCallback(private var enabled: Boolean) {

	/**
	 * Copy-on-write, so cancelAll iterates a snapshot. A cancellable that adds or removes entries
	 * during cancel() does not break the loop.
	 */
	private val cancellables: MutableList<Cancellable> = CopyOnWriteArrayList()

	/**
	 * Notified on every setEnabled call.
	 */
	internal var onEnabledChange: (() -> Unit)? = null

	/**
	 * Hook for the start of a back gesture; does nothing by default.
	 * @param backEvent information about the back gesture
	 */
	open fun onBackStarted(backEvent: BackEventCompat) {}

	/**
	 * Hook for progress of a back gesture; does nothing by default.
	 * @param backEvent information about the back gesture
	 */
	open fun onBackProgressed(backEvent: BackEventCompat) {}

	/**
	 * Hook for a cancelled back gesture; does nothing by default.
	 */
	open fun onBackCancelled() {}

	/**
	 * Whether this callback is currently enabled.
	 */
	fun isEnabled(): Boolean = enabled

	fun addCancellable(cancellable: Cancellable) {
		cancellables.add(cancellable)
	}

	/**
	 * Handles a back press.
	 */
	abstract fun handleOnBackPressed()

	/**
	 * Cancels every registered entry but does not clear the list; entries stay until
	 * removeCancellable is called.
	 */
	fun cancelAll() {
		for (cancellable in cancellables) {
			cancellable.cancel()
		}
	}

	fun removeCancellable(cancellable: Cancellable) {
		cancellables.remove(cancellable)
	}

	/**
	 * Sets whether this callback is enabled and then invokes [onEnabledChange], if set.
	 */
	fun setEnabled(enabled: Boolean) {
		this.enabled = enabled
		// Invoked even when the value did not change.
		onEnabledChange?.invoke()
	}
}
