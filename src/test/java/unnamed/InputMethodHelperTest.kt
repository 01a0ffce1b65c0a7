/*
 * Tests InputMethodHelper against a custom InputMethodManager shadow. The shadow's current input
 * method and picker-call count live in a companion object, so tests can set and read them
 * directly. Because those fields are static, reset clears them before each test. The helper must
 * report enabled or selected only for an entry that matches both this package and the ImeService
 * class name. It must also call the picker once and start the settings intent as a new task.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.mivolia.lovechatkey.imemodule.service.ImeService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** Robolectric's input method manager has no current input method and no picker: this one keeps both. */
@Implements(InputMethodManager::class)
class ShadowImeManager : ShadowInputMethodManager() {
    /**
     * Returns whatever the test last stored, or null after reset, so each case picks the current
     * input method.
     */
    @Implementation
    protected fun getCurrentInputMethodInfo(): InputMethodInfo? = current

    @Implementation
    protected fun showInputMethodPicker() {
        // Counts calls instead of showing UI, so a test can assert how many times the picker was
        // asked for.
        pickerShown++
    }

    /**
     * Static fields let the test and the shadow instance that Robolectric creates share values;
     * they persist across tests unless reset.
     */
    companion object {
        var current: InputMethodInfo? = null
        var pickerShown = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImeManager::class])
class InputMethodHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val pkg = "com.mivolia.lovechatkey"
    private val service = ImeService::class.java.name

    @Before
    fun reset() {
        ShadowImeManager.current = null
        ShadowImeManager.pickerShown = 0
    }

    /**
     * Builds an InputMethodInfo from a package and a class name, with an arbitrary label and no
     * settings activity.
     */
    private fun ime(pkg: String, service: String) = InputMethodInfo(pkg, service, "AI", null)

    @Test
    fun enabledAndSelectedNeedThisPackagesImeService() {
        val imm = shadowOf(app.getSystemService(InputMethodManager::class.java))
        // Each entry matches either the package or the service class but not both, so neither
        // counts as enabled.
        imm.setEnabledInputMethodInfoList(listOf(ime(pkg, "$pkg.Other"), ime("other.app", service)))
        assertFalse(InputMethodHelper.isImeEnabled())
        // Position in the list doesn't matter; here the matching entry comes second.
        imm.setEnabledInputMethodInfoList(listOf(ime("other.app", service), ime(pkg, service)))
        assertTrue(InputMethodHelper.isImeEnabled())

        // SDK 35 asks for the current input method; the secure setting alone doesn't count.
        Settings.Secure.putString(app.contentResolver, "default_input_method", InputMethodHelper.imeServiceShortName)
        assertFalse(InputMethodHelper.isDefaultImeSelected())
        ShadowImeManager.current = ime("other.app", service)
        // The right service class in another package is rejected, and the next case rejects the
        // right package with another class.
        assertFalse(InputMethodHelper.isDefaultImeSelected())
        ShadowImeManager.current = ime(pkg, "$pkg.Other")
        assertFalse(InputMethodHelper.isDefaultImeSelected())
        ShadowImeManager.current = ime(pkg, service)
        assertTrue(InputMethodHelper.isDefaultImeSelected())
    }

    @Test
    fun showsPickerAndOpensSettingsAsNewTask() {
        InputMethodHelper.showImePicker()
        assertEquals(1, ShadowImeManager.pickerShown)

        InputMethodHelper.openImeSettings(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started.action)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
