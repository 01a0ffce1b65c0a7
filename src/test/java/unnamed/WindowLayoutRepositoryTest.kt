/*
 * Tests the window-layout repository in two ways. For a plain Robolectric activity, the default
 * repository emits a WindowLayoutInfo with no display features. With a fake WindowBackend,
 * WindowInfoTrackerImpl registers a callback when the flow is collected and unregisters it once
 * first() stops collecting. PanelFactory is also checked to report the activity's current window
 * bounds.
 */
package unnamed

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class WindowLayoutRepositoryTest {
    /**
     * A fully set-up activity is built for each test instance.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun repositoryEmitsTheActivityLayoutWhileCollected() = runBlocking {
        val info = WindowLayoutRepository.createRepository(activity).observeLayout(activity).first()
        assertEquals(WindowLayoutInfo(emptyList()), info)

        val registered = mutableListOf<Consumer<WindowLayoutInfo>>()
        val backend = object : WindowBackend {
            override fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>) {
                registered += callback
                // The fake replies at once through the given executor, so first() gets a value
                // without waiting.
                executor.execute { callback.accept(WindowLayoutInfo(emptyList())) }
            }
            override fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>) {
                registered -= callback
            }
        }
        val repository = WindowInfoTrackerImpl(PanelFactory.getInstance(), backend)
        assertEquals(WindowLayoutInfo(emptyList()), repository.observeLayout(activity).first())
        // Ending collection with first() unregistered the callback, which leaves the list empty.
        assertEquals(emptyList<Any>(), registered)
    }

    @Test
    fun panelFactoryGivesTheCurrentWindowBounds() {
        val bounds = PanelFactory.getInstance().create(activity).bounds
        assertEquals(activity.windowManager.currentWindowMetrics.bounds, bounds)
        assertFalse(bounds.isEmpty)
    }
}
