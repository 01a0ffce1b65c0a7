package unnamed

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference

/**
 * What AppBarNavigator needs to know about the app bar: the destinations that count as top level
 * (by id) and the drawer, if any, that the icon opens there.
 */
class AppBarConfig(
    private val topLevelDestinationIds: Set<Int>,
    drawerLayout: DrawerLayout? = null,
) {
    /** Held weakly, so that the configuration does not keep a drawer alive once its screen is gone. */
    private val drawerLayoutRef = drawerLayout?.let { WeakReference(it) }

    val drawerLayout: DrawerLayout? get() = drawerLayoutRef?.get()

    /** Called back in place of the default up navigation; true when it handled it. */
    fun interface Callback {
        fun handle(): Boolean
    }

    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.id in topLevelDestinationIds
}
