package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.Flow

/**
 * Repository that tracks window layout updates.
 */
interface WindowLayoutRepository {

    /** Listens for layout updates of [activity]. */
    fun observeLayout(activity: Activity): Flow<*>

    /**
     * Creates repositories backed by the window extensions, or by a fallback backend when those can't be loaded.
     */
    companion object Factory {

        private val TAG = WindowLayoutRepository::class.simpleName
        private const val DEBUG = false

        /** Wraps every repository returned by [createRepository]. */
        private var decorator: WindowLayoutRepositoryDecorator = EmptyDecorator.instance

        fun createRepository(context: Context): WindowLayoutRepository {
            // The backend is loaded again on every call.
            return WindowInfoTrackerImpl(Singles.panelFactory, loadBackend(context)).let(decorator::decorate)
        }

        fun loadBackend(context: Context): WindowBackend {
            return try {
                WindowInfoTracker.getOrCreate(context).let(::WindowInfoTrackerBackend)
            } catch (t: Throwable) {
                if (DEBUG) Log.d(TAG, "Failed to load WindowExtensions")
                null
            } ?: EmptyWindowBackend.getInstance(context)
        }
    }
}
