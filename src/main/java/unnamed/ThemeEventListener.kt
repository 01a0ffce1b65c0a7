/*
 * An activity themed with ThemeManager's theme as of construction. It registers the EventBusHub
 * listener in onStart and unregisters it in onStop, so it is registered only while started.
 */
package unnamed

import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

class ThemeEventListener : BaseThemedActivity(activeTheme = ThemeManager.currentTheme()) {
    override fun onStart() {
        super.onStart()
        EventBusHub.bus().register(EventBusHub.listener())
    }

    override fun onStop() {
        super.onStop()
        EventBusHub.bus().unregister(EventBusHub.listener())
    }
}
