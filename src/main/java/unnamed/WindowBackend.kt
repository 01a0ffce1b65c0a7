package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Reports the window layout of activities to registered callbacks. */
interface WindowBackend {
    fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>)
    fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>)
}

/** A backend that hands on to the window library's tracker (the device's window extensions or sidecar). */
class WindowInfoTrackerBackend(private val tracker: WindowInfoTracker) : WindowBackend {
    private val collections = ConcurrentHashMap<Consumer<WindowLayoutInfo>, Job>()

    override fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>) {
        collections[callback] = CoroutineScope(Dispatchers.Unconfined).launch {
            tracker.windowLayoutInfo(activity).collect { info ->
                executor.execute { callback.accept(info) }
            }
        }
    }

    override fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>) {
        collections.remove(callback)?.cancel()
    }
}

/** The backend where the window library can't run: no display feature crosses any window. */
class EmptyWindowBackend private constructor() : WindowBackend {
    override fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>) {
        executor.execute { callback.accept(WindowLayoutInfo(emptyList())) }
    }

    override fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>) {}

    companion object {
        private val instance = EmptyWindowBackend()

        fun getInstance(context: Context): WindowBackend = instance
    }
}
