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
    fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: InfoConsumer<WindowLayoutInfo>)
    fun unregisterLayoutChangeCallback(callback: InfoConsumer<WindowLayoutInfo>)
}

typealias InfoConsumer<T> = Consumer<T>

/** A backend that hands on to the window library's tracker (the device's window extensions or sidecar). */
class oe0(private val tracker: WindowInfoTracker) : WindowBackend {
    private val collections = ConcurrentHashMap<InfoConsumer<WindowLayoutInfo>, Job>()

    override fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: InfoConsumer<WindowLayoutInfo>) {
        collections[callback] = CoroutineScope(Dispatchers.Unconfined).launch {
            tracker.windowLayoutInfo(activity).collect { info ->
                executor.execute { callback.accept(info) }
            }
        }
    }

    override fun unregisterLayoutChangeCallback(callback: InfoConsumer<WindowLayoutInfo>) {
        collections.remove(callback)?.cancel()
    }
}

/** The backend where the window library can't run: no display feature crosses any window. */
class gm2 private constructor() : WindowBackend {
    override fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: InfoConsumer<WindowLayoutInfo>) {
        executor.execute { callback.accept(WindowLayoutInfo(emptyList())) }
    }

    override fun unregisterLayoutChangeCallback(callback: InfoConsumer<WindowLayoutInfo>) {}

    companion object c {
        private val instance = gm2()

        fun a(context: Context): WindowBackend = instance
    }
}
