/*
 * Checks BaseApplication's start and its Rime data copy under Robolectric. Each test first waits
 * for the background executor by queuing a latch task behind the start's work. It then reads
 * preferences, the data folder and Rime's state. The copy tests call copyRimeAssets directly: an
 * older stored data version clears the folder and copies everything, while the current version
 * only restores missing files under build.
 */
package com.mivolia.lovechatkey

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import com.yuyan.inputmethod.core.Rime
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextHolder
import unnamed.AppPrefs
import unnamed.BackgroundExecutor
import unnamed.LoveChatDatabase
import unnamed.TypefaceSettings

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val internal get() = AppPrefs.getInstance().getInternal()

    /**
     * The latch task is queued after the start's work, so its countDown marks the point where that
     * queue has been worked through. await returns false after 20 seconds, so a stuck start fails
     * the assert instead of hanging the test.
     */
    private fun awaitBackground() {
        val done = CountDownLatch(1)
        BackgroundExecutor.execute { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
    }

    /**
     * Resolves a path relative to the Rime data folder, such as build/pinyin.schema.yaml.
     */
    private fun dataFile(path: String) = File(TypefaceSettings.getDataDir(), path)

    @Test
    fun startSetsHoldersResetsSessionAndCopiesRimeDataInBackground() {
        val stored = PreferenceManager.getDefaultSharedPreferences(app)
        // The -1 defaults make a missing key fail: the start must store session mode 1 and session
        // index 0.
        assertEquals(1, stored.getInt("internal_session_mode", -1))
        assertEquals(0, stored.getInt("internal_session_index", -1))
        assertEquals(app, AppContextHolder.get().context())
        assertTrue(app.getDatabasePath("lovechatkey_ime.db").exists())

        awaitBackground()
        // After the copy, the stored version equals the app's current data version and Rime runs
        // the pinyin schema. The character store is left unopened, and night mode follows the
        // system.
        assertEquals(20260625, internal.getRimeDataVersion().getValue())
        assertTrue(dataFile("pinyin.dict.yaml").isFile)
        assertTrue(dataFile("build/pinyin.schema.yaml").isFile)
        assertEquals("pinyin", Rime.getCurrentRimeSchema())
        assertNull(LoveChatDatabase.database)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun configurationChangeHandsDarkModeToThemeManager() {
        val config = Configuration(app.resources.configuration)
        // Sets the night bit together with the normal UI type, replacing the whole uiMode of the
        // copied configuration.
        config.uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
        app.onConfigurationChanged(config)
        assertTrue(ThemeManager.currentTheme().isDark())

        // With following the system turned off, a light configuration no longer changes the theme,
        // so it stays dark.
        ThemeManager.getPrefs().getFollowSystemDayNight().setValue(false)
        config.uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
        app.onConfigurationChanged(config)
        assertTrue(ThemeManager.currentTheme().isDark())
    }

    @Test
    fun oldDataVersionClearsAndCopiesAllRimeData() {
        awaitBackground()
        // A file the copy never writes, a deleted dictionary and an older version together show
        // whether the folder is cleared before everything is copied again.
        dataFile("stale.yaml").writeText("old")
        dataFile("pinyin.dict.yaml").delete()
        internal.getRimeDataVersion().setValue(20250101)

        app.copyRimeAssets()

        assertFalse(dataFile("stale.yaml").exists())
        assertTrue(dataFile("pinyin.dict.yaml").isFile)
        assertEquals(20260625, internal.getRimeDataVersion().getValue())
    }

    @Test
    fun currentDataVersionCopiesOnlyMissingBuildYaml() {
        awaitBackground()
        // default.yaml gets the user's own content, which must survive at the current version. The
        // deleted schema file under build is restored, while the deleted dictionary outside build
        // stays missing.
        dataFile("build/default.yaml").writeText("schema_list:\n  - schema: pinyin\n# user's own\n")
        dataFile("build/pinyin.schema.yaml").delete()
        dataFile("pinyin.dict.yaml").delete()

        app.copyRimeAssets()

        assertEquals("schema_list:\n  - schema: pinyin\n# user's own\n", dataFile("build/default.yaml").readText())
        assertTrue(dataFile("build/pinyin.schema.yaml").isFile)
        assertFalse(dataFile("pinyin.dict.yaml").exists())
    }
}
