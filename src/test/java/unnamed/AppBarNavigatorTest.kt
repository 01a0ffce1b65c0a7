/*
 * Drives AppBarNavigator through a LifecycleNavController that holds a two-destination graph,
 * while RecordingAppBar captures the title, icon and content description. Destination 1 is the
 * only top-level id in every AppBarConfig, so it gets no icon, or the drawer icon when a drawer is
 * set. Destination 2 gets the up arrow and a label filled from its "name" argument. Some tests
 * register the app bar as a destination listener, which hears the current destination at once;
 * others call onDestinationChanged directly. The main looper is idled by hand to let the arrow
 * animation run, and one test waits for the garbage collector to drop the drawer.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.FloatingWindow
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppBarNavigatorTest {
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Implements FloatingWindow, so it stands for a dialog over the current screen; the test
     * expects the app bar to leave title and description unchanged for it.
     */
    class DialogDestination(navigator: ScreenNavigator) : NavDestination(navigator), FloatingWindow

    class RecordingAppBar(activity: ComponentActivity, config: AppBarConfig) : AppBarNavigator(activity, config) {
        var title: CharSequence? = null
        var icon: Drawable? = null
        /**
         * Starts at -1 so that a test can tell whether any description was set.
         */
        var description = -1
        /**
         * Records instead of touching a real action bar, so the assertions can read exactly what
         * the navigator passed.
         */
        override fun setActionBarIcon(icon: Drawable?, contentDescription: Int) { this.icon = icon; description = contentDescription }
        override fun setActionBarTitle(title: CharSequence) { this.title = title }
    }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val screens = ScreenNavigator()
    private val home = screens.createDestination().apply { id = 1; label = "首页" }
    private val detail = screens.createDestination().apply { id = 2; label = "详情 {name}" }
    /**
     * The controller gets the activity as lifecycle owner and its ViewModelStore before any graph
     * is set. The screen navigator is added so that destinations it creates can be navigated to.
     */
    private val controller = LifecycleNavController(activity).apply {
        setLifecycleOwner(activity)
        setViewModelStore(activity.viewModelStore)
        navigatorProvider.addNavigator(screens)
    }

    private fun showGraph() {
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestinations(home, detail)
            // Id 1 is the start, so setting the graph navigates to home at once.
            setStartDestination(1)
        }
    }

    @Test
    fun controllerWithOwnerAndStoreNavigatesToTheStart() {
        showGraph()
        assertSame(home, controller.currentDestination)
        // The activity is already resumed by setup(), so the start entry's lifecycle follows it to
        // RESUMED.
        assertEquals(Lifecycle.State.RESUMED, controller.currentBackStackEntry!!.lifecycle.currentState)
    }

    @Test
    fun titleAndIconFollowTheDestination() {
        showGraph()
        val appBar = RecordingAppBar(activity, AppBarConfig(setOf(1)))
        controller.addOnDestinationChangedListener(appBar)
        assertEquals("首页", appBar.title)
        // Home is top-level and this config has no drawer, so no icon is set at all.
        assertNull(appBar.icon)
        controller.navigate(2, Bundle().apply { putString("name", "小明") })
        // The {name} placeholder in the label is filled from the navigate arguments.
        assertEquals("详情 小明", appBar.title)
        // With no icon shown before, the arrow appears at full progress immediately, without
        // waiting for an animation.
        assertEquals(1f, (appBar.icon as DrawerArrowDrawable).progress)
        assertEquals(R.string.nav_app_bar_navigate_up_description, appBar.description)
    }

    @Test
    fun drawerArrowAnimatesAfterTheFirstTime_ignoredDestinationsChangeNothing() {
        // No graph is set here; onDestinationChanged is called directly, and the controller serves
        // only as its first argument.
        val appBar = RecordingAppBar(activity, AppBarConfig(setOf(1), DrawerLayout(activity)))
        appBar.onDestinationChanged(controller, home, null)
        val arrow = appBar.icon as DrawerArrowDrawable
        // At the top-level destination with a drawer, the drawer arrow sits at progress 0 and is
        // described as opening the drawer.
        assertEquals(0f, arrow.progress)
        assertEquals(R.string.nav_app_bar_open_drawer_description, appBar.description)
        appBar.onDestinationChanged(controller, detail, Bundle().apply { putString("name", "小明") })
        // Once an icon is already shown, the change animates instead of jumping, so progress still
        // reads 0 until the looper runs.
        assertEquals(0f, arrow.progress)
        // Idling the main looper for a second lets the animation reach progress 1 on the same
        // drawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, arrow.progress)
        assertSame(arrow, appBar.icon)
        // Floating destinations are ignored, so title and description keep the detail values.
        appBar.onDestinationChanged(controller, DialogDestination(screens).apply { label = "对话框" }, null)
        assertEquals("详情 小明", appBar.title)
        assertEquals(R.string.nav_app_bar_navigate_up_description, appBar.description)
    }

    /**
     * Returns an app bar whose config drawer has already been collected; the weak reference shows
     * when that happens.
     */
    private fun appBarWithDrawerGone(): RecordingAppBar {
        val config = AppBarConfig(setOf(1), DrawerLayout(activity))
        val drawer = WeakReference(config.drawerLayout)
        val appBar = RecordingAppBar(activity, config)
        // Gives the collector up to 50 tries, sleeping 10 ms after each request.
        repeat(50) { if (drawer.get() != null) { System.gc(); Thread.sleep(10) } }
        assertNull(drawer.get())
        return appBar
    }

    @Test
    fun aDrawerThatIsGoneDetachesTheListener() {
        showGraph()
        val appBar = appBarWithDrawerGone()
        controller.addOnDestinationChangedListener(appBar)
        controller.navigate(2, Bundle().apply { putString("name", "小明") })
        // Nothing is recorded, neither for the callback on registration nor for the navigation.
        assertNull(appBar.title)
        assertNull(appBar.icon)
    }

    @Test
    fun functionAdapterRunsAndComparesTheWrappedFunction() {
        var runs = 0
        val up = { runs++; true }
        val callback: AppBarConfig.Callback = FunctionZeroAdapter(up)
        // handle() runs the wrapped function once and returns its result.
        assertTrue(callback.handle())
        assertEquals(1, runs)
        // Equality goes by the wrapped function: a new adapter over the same lambda equals the
        // callback, and one over a different lambda does not.
        assertEquals(FunctionZeroAdapter(up), callback)
        assertNotEquals(FunctionZeroAdapter { true }, callback)
    }
}
