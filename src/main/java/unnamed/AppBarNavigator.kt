package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference

/*
 * Listens for navigation changes and updates the action bar title and icon
 * according to the app bar configuration.
 */
abstract class AppBarNavigator(
    private val context: Context,
    private val configuration: AppBarConfig
) : NavController.OnDestinationChangedListener {

    /**
     * Held weakly so this listener does not keep the drawer layout alive. Null means no drawer was
     * configured, which is different from a cleared reference.
     */
    private val openableLayoutRef: WeakReference<*>? = configuration.drawerLayout?.let { WeakReference(it) }
    private var drawerArrow: DrawerArrowDrawable? = null
    private var progressAnimator: ValueAnimator? = null

    abstract fun setActionBarIcon(icon: Drawable?, contentDescription: Int)
    abstract fun setActionBarTitle(title: CharSequence)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Floating windows (dialogs) leave both the title and the icon as they were.
        if (destination is FloatingWindow) return

        val openableLayout = openableLayoutRef?.get()

        // Only a reference that existed and was later cleared detaches the listener. Without a
        // configured drawer, updates go on.
        if (openableLayoutRef != null && openableLayout == null) {
            // The weak reference to the openable layout has been cleared,
            // so remove this listener from the navigation controller.
            controller.removeOnDestinationChangedListener(this)
            return
        }

        // Take care of propagating the title onto the action bar
        destination.fillInLabel(context, arguments)?.let {
            setActionBarTitle(it)
        }

        // Use the action bar icon to toggle the drawer iff we have a drawer layout and have
        // reached a top level destination.
        val isTopLevelDestination: Boolean = configuration.isTopLevelDestination(destination)

        // We show a back arrow when we have not yet reached a top level destination, or if
        // we lack a drawer layout, in which case exposing the back button is our only way to navigate
        if (openableLayout == null && isTopLevelDestination) {
            // Without a drawer layout at a top level destination, clear the action bar icon.
            setActionBarIcon(null, 0)
        } else {
            updateDrawerArrow(openableLayout != null && isTopLevelDestination)
        }
    }

    fun updateDrawerArrow(showAsDrawerIndicator: Boolean) {
        // The first call creates the drawable and sets its progress directly. Later calls reuse it
        // and animate from its current progress.
        val (drawerToUse, animate) = drawerArrow?.let { it to true }
            ?: DrawerArrowDrawable(context).also { drawerArrow = it } to false
        setActionBarIcon(drawerToUse, if (showAsDrawerIndicator) R.string.nav_app_bar_open_drawer_description else R.string.nav_app_bar_navigate_up_description)
        val endValue = if (showAsDrawerIndicator) 0F else 1F

        if (animate) {
            val previousValue = drawerToUse.progress
            // Cancel any running animation so two animators do not drive the same progress at
            // once.
            progressAnimator?.cancel()
            // The "progress" property is found by name at run time, so it relies on the drawable's
            // setProgress.
            progressAnimator = ObjectAnimator.ofFloat(drawerToUse, "progress", previousValue, endValue)
            (progressAnimator as ObjectAnimator).start()
        } else {
            drawerToUse.setProgress(endValue)
        }
    }
}
