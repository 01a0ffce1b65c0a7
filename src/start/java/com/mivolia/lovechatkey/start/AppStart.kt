/*
 * Runs the whole app start as one Robolectric test, printing a heading per stage through step and
 * what each stage shows. The order matters because each stage reads state left by the ones before:
 * the first start runs before love_chat_key.db exists, writeFlutterDatabase then creates it, and a
 * second onCreate followed by awaitBackgroundStart opens the store. The later stages drive
 * MainActivity's channel, then the keyboard, menu, AI and emoji steps against that same store and
 * the shared AppPrefs values.
 */
package com.mivolia.lovechatkey.start

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.mivolia.lovechatkey.MainActivity
import com.mivolia.lovechatkey.imemodule.service.ImeService
import com.yuyan.inputmethod.core.Rime
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppPrefs
import unnamed.BackgroundExecutor
import unnamed.DatabaseHelper
import unnamed.LoveChatDatabase
import unnamed.TypefaceSettings

/**
 * The start (README): Robolectric plays Android, the host. It creates the app from the manifest,
 * waits for its background start and plays the Flutter side; each step prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()

    private fun step(name: String) = println("\n== $name")

    /**
     * Posts a marker task to BackgroundExecutor and waits up to 30 seconds for it, failing the
     * check on timeout; its run is taken as the end of the work queued before it.
     */
    private fun awaitBackgroundStart() {
        val done = CountDownLatch(1)
        BackgroundExecutor.execute { done.countDown() }
        check(done.await(30, TimeUnit.SECONDS)) { "the background start did not finish" }
    }

    /**
     * Runs with native graphics so the keyboard and panel pictures under target/start are really
     * drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the pictures that the start saves
    fun start() {
        step("Android creates the app from the manifest")
        val internal = AppPrefs.getInstance().getInternal()
        println("application: ${app.javaClass.name}")
        println("session reset: mode ${internal.getSessionMode().getValue()}, index ${internal.getSessionIndex().getValue()}")

        step("The background start")
        awaitBackgroundStart()
        val dataDir = File(TypefaceSettings.getDataDir())
        println("Rime data version: ${internal.getRimeDataVersion().getValue()}")
        dataDir.walk().filter { it.isFile }.forEach { println("data folder: ${it.relativeTo(dataDir)} (${it.length()} bytes)") }
        println("Rime schema: ${Rime.getCurrentRimeSchema()}")
        println("character store open: ${LoveChatDatabase.database != null} (no love_chat_key.db yet)")

        step("The Flutter side logs in and writes love_chat_key.db")
        writeFlutterDatabase()

        step("The next start of the app opens the character store")
        // Mode 3 and index 7 are set before the next start, so the print after it shows what the
        // start does to the session values.
        internal.getSessionMode().setValue(3)
        internal.getSessionIndex().setValue(7)
        // Calling onCreate again on the same application replays the start, this time with
        // love_chat_key.db already on disk.
        app.onCreate()
        awaitBackgroundStart()
        println("session before: mode 3, index 7; after: mode ${internal.getSessionMode().getValue()}, index ${internal.getSessionIndex().getValue()}")
        println("character store open: ${LoveChatDatabase.database != null}")
        println("logged in: ${LoveChatDatabase.hasLogin()}, user: ${LoveChatDatabase.getCurrentUser()}")
        LoveChatDatabase.getDefaultCharacters().forEach { println("default character: ${it.name} (updated ${it.updateTime})") }
        LoveChatDatabase.getSelectedCharacterOrDefault().forEach { println("selected character: ${it.name} (id ${it.id})") }

        playFlutterSide()
        showKeyboard(::step, File("target/start/keyboard.png"))
        KeyboardMenuStep(::step).run()
        showAiPanels(::step, File("target/start/reply_panel.png"))
        showEmojiMenuAndPrefixKeyboard(::step, File("target/start"))
    }

    /** Launches MainActivity and plays the Flutter side on its channels. */
    private fun playFlutterSide() {
        step("Android launches MainActivity; the Flutter side calls its channel")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val messenger = activity.getEngine()!!.getDartExecutor().getMessenger()
        // Sends method on the channel as if from Flutter, then takes the next started activity off
        // the shadow's queue, so each print shows only the activity started by that call, with its
        // action plus its data or title extra.
        fun call(method: String, arguments: Any? = null) {
            val answer = messenger.invokeFromFlutter("com.devstudio.lovekey.flutter_channel", method, arguments)
            val started = shadowOf(activity).nextStartedActivity
            println("$method${arguments?.let { " $it" } ?: ""} -> ${if (answer is String) "\"$answer\"" else answer}" +
                (started?.let { " (started ${listOfNotNull(it.action, it.dataString ?: it.getCharSequenceExtra(Intent.EXTRA_TITLE)).joinToString(" ")})" } ?: ""))
        }
        call("startMarket")
        call("shareApp")
        call("isAiKeyEnable")
        call("isAiKeySelected")
        call("enableAiKey")
        println("(the user enables the keyboard in the settings and picks it)")
        val ime = ComponentName(activity, ImeService::class.java)
        // The enabled list is set after the first isAiKeyEnable and isAiKeySelected calls, so
        // those two show the state before the user enables the keyboard and the later calls the
        // state after.
        shadowOf(activity.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(listOf(InputMethodInfo(ime.packageName, ime.className, "AI键盘", null)))
        call("selectAiKey")
        // The default input method is stored as the component's short flattened name, the form
        // that a secure-settings reader of default_input_method gets back.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString())
        call("isAiKeyEnable")
        call("isAiKeySelected")
        call("passDeviceId", mapOf("deviceId" to "device-1"))
        // Reads back the device id that passDeviceId is expected to store, from the
        // ai_key_device_id preferences under device_id_key.
        println("stored device id: ${activity.getSharedPreferences("ai_key_device_id", Context.MODE_PRIVATE).getString("device_id_key", null)}")
        call("getBrand")

        step("MainActivity takes the window focus")
        // Each message that MainActivity sends on the lifecycle channel is printed with its method
        // and arguments.
        messenger.setFlutterReceiver("com.devstudio.lovekey.main_activity_life_cycle_channel") {
            println("lifecycle channel received: ${it.methodName}(${it.arguments ?: ""})")
        }
        // Both fields are cleared before the focus change, so the print after it shows whether
        // gaining focus reopens the store.
        LoveChatDatabase.database = null
        LoveChatDatabase.dbHelper = null
        controller.windowFocusChanged(true)
        println("character store open: ${LoveChatDatabase.database != null}")
    }

    private fun writeFlutterDatabase() {
        // The parent folder is created first because openOrCreateDatabase does not create missing
        // folders.
        val file = app.getDatabasePath(DatabaseHelper.NAME)
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            DatabaseHelper.SCHEMA.forEach { db.execSQL(it) }
            // Setting version writes SQLite's user_version, so a helper opening the file sees
            // schema version 1.
            db.version = 1
            db.execSQL("INSERT INTO user_info (userId, deviceId) VALUES (?, ?)", arrayOf("user-1", "device-1"))
            val characters = listOf(
                arrayOf("c1", "温柔学姐", "000000000000", 1_700_000_000_000L),
                arrayOf("c2", "幽默朋友", "000000000000", 1_700_000_500_000L),
                arrayOf("c3", "默认角色", "999999999999", 1_700_000_100_000L),
            )
            // Each row binds characterId, name, typeId and updateTime to the four placeholders in
            // that order; imgUrl is empty and createTime is 0.
            characters.forEach { db.execSQL("INSERT INTO character (characterId, name, imgUrl, typeId, createTime, updateTime) VALUES (?, ?, '', ?, 0, ?)", it) }
            // Only c1 and c2 are selected, with sortIndex 0 and 1; c3 exists only in the character
            // table.
            db.execSQL("INSERT INTO selected_character (characterId, characterName, characterImgUrl, sortIndex, createTime, updateTime) VALUES ('c1', '温柔学姐', '', 0, 0, 0)")
            db.execSQL("INSERT INTO selected_character (characterId, characterName, characterImgUrl, sortIndex, createTime, updateTime) VALUES ('c2', '幽默朋友', '', 1, 0, 0)")
        }
        println("wrote ${file.name}: 1 user, 3 characters, 2 selected")
    }
}
