/*
 * Drives MainActivity's method channel as the Dart side would, through
 * FlutterMessenger.invokeFromFlutter. Each test checks the answer along with the intents,
 * preferences, secure settings and store that the call touches. launch() gives each test a freshly
 * set-up activity and zeroes ShadowImeManager's picker counter. closeStore() clears
 * LoveChatDatabase's process-wide fields afterwards, so a store opened by one test is not seen by
 * the next.
 */
package com.mivolia.lovechatkey

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import unnamed.FlutterMessenger
import unnamed.LoveChatDatabase
import unnamed.ShadowImeManager

/** Plays the Flutter side: each call goes through the messenger to MainActivity's own handler. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImeManager::class])
class MainActivityTest {
    /**
     * Name of the method channel that every flutter() call is sent on.
     */
    private val channel = "com.devstudio.lovekey.flutter_channel"
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var messenger: FlutterMessenger

    @Before
    fun launch() {
        // The counter is static, so it is zeroed before each activity starts; otherwise
        // selectAiKey calls would add up across tests.
        ShadowImeManager.pickerShown = 0
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        messenger = activity.getEngine()!!.getDartExecutor().getMessenger()
    }

    @After
    fun closeStore() {
        // The store is process-wide: leave it closed for the tests after this one.
        LoveChatDatabase.database?.close()
        LoveChatDatabase.database = null
        LoveChatDatabase.dbHelper = null
    }

    /**
     * Returns whatever MainActivity's handler answers for the method; arguments default to null.
     */
    private fun flutter(method: String, arguments: Any? = null) = messenger.invokeFromFlutter(channel, method, arguments)

    @Test
    fun opensMarketOnlyWhenHandledAndSharesThroughChooser() {
        // startMarket answers 0 either way. While no activity resolves the market intent, nothing
        // is started.
        assertEquals(0, flutter("startMarket"))
        assertNull(shadowOf(activity).nextStartedActivity)

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mivolia.lovechatkey"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Main" } }
        // Once a resolver is registered for the market intent, startMarket starts an activity
        // carrying the same data.
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, store)
        assertEquals(0, flutter("startMarket"))
        assertEquals(market.data, shadowOf(activity).nextStartedActivity.data)

        assertEquals(0, flutter("shareApp"))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("AI键盘App", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The chooser carries the share intent itself in EXTRA_INTENT, and its text is checked by
        // prefix only.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("恋爱聊天键盘App"))
    }

    @Test
    fun answersKeyboardEnabledAndSelected() {
        val imm = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        // An enabled list holding only another package answers false. Any entry from this app's
        // package answers true, whatever the service name is.
        imm.setEnabledInputMethodInfoList(listOf(InputMethodInfo("other.app", "other.app.Ime", "x", null)))
        assertEquals(false, flutter("isAiKeyEnable"))
        imm.setEnabledInputMethodInfoList(listOf(InputMethodInfo("com.mivolia.lovechatkey", "Any", "x", null)))
        assertEquals(true, flutter("isAiKeyEnable"))

        // The first enableAiKey call answers an empty string and opens the input method settings.
        assertEquals("", flutter("enableAiKey"))
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // With checkActivities on, starting an intent that nothing resolves throws. enableAiKey
        // still answers an empty string, and selectAiKey then shows the picker exactly once.
        shadowOf(activity.application).checkActivities(true)
        assertEquals("", flutter("enableAiKey"))
        assertEquals("", flutter("selectAiKey"))
        assertEquals(1, ShadowImeManager.pickerShown)

        assertEquals(false, flutter("isAiKeySelected"))
        val resolver = activity.contentResolver
        // A default input method from this app's package answers true; another package or an empty
        // value answers false.
        Settings.Secure.putString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.mivolia.lovechatkey/.Ime")
        assertEquals(true, flutter("isAiKeySelected"))
        Settings.Secure.putString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD, "other.app/.Ime")
        assertEquals(false, flutter("isAiKeySelected"))
        Settings.Secure.putString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD, "")
        assertEquals(false, flutter("isAiKeySelected"))
    }

    @Test
    fun storesDeviceIdAndAnswersBrand() {
        val prefs = activity.getSharedPreferences("ai_key_device_id", Context.MODE_PRIVATE)
        assertEquals(true, flutter("passDeviceId", mapOf("deviceId" to "dev-42")))
        assertEquals("dev-42", prefs.getString("device_id_key", null))
        // Without a deviceId the stored key becomes an empty string rather than keeping dev-42,
        // and the call still answers true.
        assertEquals(true, flutter("passDeviceId", emptyMap<String, Any>()))
        assertEquals("", prefs.getString("device_id_key", null))

        // getBrand answers the brand set on the shadow Build.
        ShadowBuild.setBrand("Acme")
        assertEquals("Acme", flutter("getBrand"))
    }

    @Test
    fun focusNotifiesFlutterAndOpensCharacterStore() {
        // The store is closed first so that the focus change, not the launch, is what opens it. An
        // empty database file with the store's name is created beforehand.
        closeStore()
        activity.openOrCreateDatabase("love_chat_key.db", Context.MODE_PRIVATE, null).close()
        val received = mutableListOf<String>()
        // Records the method names sent on the life-cycle channel; the focus change must send
        // exactly one, onWindowFocusChanged.
        messenger.setFlutterReceiver("com.devstudio.lovekey.main_activity_life_cycle_channel") { received += it.methodName }

        controller.windowFocusChanged(true)
        assertEquals(listOf("onWindowFocusChanged"), received)
        assertNotNull(LoveChatDatabase.database)
    }
}
