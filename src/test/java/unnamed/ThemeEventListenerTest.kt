/*
 * Checks that ThemeEventListener paints the light theme's background when created, and applies
 * themes posted on EventBusHub only between start and stop. ThemeManager.currentTheme() is the
 * shared state every assert reads.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import com.mivolia.lovechatkey.imemodule.data.theme.Theme
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeEventListenerTest {
    @Test
    fun appliesTheThemeAndHearsTheBusOnlyWhileStarted() {
        val controller = Robolectric.buildActivity(ThemeEventListener::class.java).create()
        val background = controller.get().window.decorView.background as ColorDrawable
        assertEquals(Theme.LIGHT.backgroundColor(), background.color)

        // The activity is created but not started, so this post leaves the theme light.
        EventBusHub.bus().post(Theme.DARK)
        assertEquals(Theme.LIGHT, ThemeManager.currentTheme())

        controller.start()
        EventBusHub.bus().post(Theme.DARK)
        assertEquals(Theme.DARK, ThemeManager.currentTheme())

        controller.stop()
        // After stop(), a posted LIGHT no longer reaches ThemeManager, which stays DARK.
        EventBusHub.bus().post(Theme.LIGHT)
        assertEquals(Theme.DARK, ThemeManager.currentTheme())
    }
}
