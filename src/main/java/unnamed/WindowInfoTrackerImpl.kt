/*
 * Bridges WindowBackend's callback API to a cold Flow. Each collection registers its own consumer,
 * forwards every layout update through a channel, and unregisters when collection ends.
 */
package unnamed

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reports the [WindowLayoutInfo] updates of an [Activity] as a [Flow], registering
 * a callback with the [WindowBackend] while the flow is collected.
 */
class WindowInfoTrackerImpl(
    private val windowMetricsCalculator: PanelFactory,
    private val windowBackend: WindowBackend
) : WindowLayoutRepository {

    override fun observeLayout(activity: Activity): Flow<WindowLayoutInfo> = flow {
        // Holds up to 10 updates and drops the oldest when full, so trySend never blocks the
        // callback.
        val state = Channel<WindowLayoutInfo>(capacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val consumer = Consumer<WindowLayoutInfo> { info -> state.trySend(info) }
        // Runs callbacks directly on whatever thread the backend calls from.
        val executor = Executor { command -> command.run() }

        windowBackend.registerLayoutChangeCallback(activity, executor, consumer)
        try {
            for (newLayoutInfo in state) {
                emit(newLayoutInfo)
            }
        } finally {
            // Runs on cancellation as well as on failure, so the callback is always removed.
            windowBackend.unregisterLayoutChangeCallback(consumer)
        }
    }

    companion object
}
