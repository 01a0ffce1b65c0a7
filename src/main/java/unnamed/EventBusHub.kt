package unnamed

import com.mivolia.lovechatkey.imemodule.data.theme.Theme
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The app's event bus, and the listener that the themed screens register on it while they show: a
 * Theme posted on the bus becomes the keyboard's theme.
 */
object EventBusHub {
    class ThemeListener {
        @Subscribe
        fun onTheme(theme: Theme) = ThemeManager.setDarkTheme(theme.isDark())
    }

    private val listener = ThemeListener()

    fun bus(): EventBus = EventBus.getDefault()

    fun listener(): Any = listener
}
