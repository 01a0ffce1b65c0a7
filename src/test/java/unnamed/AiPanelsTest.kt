/*
 * Tests the reply, polish and greeting panels opened from menu entries against a local
 * AiTextService. Before each test, AiServiceUrl is set and a KeyboardSession starts. The character
 * store is then rebuilt from DatabaseHelper.SCHEMA with one user, three characters and three
 * selected characters before LoveChatDatabase.init. The expected texts show each reply carrying
 * the character id and the request. The loading checks show that only one character loads at a
 * time.
 */
package unnamed

import aiservice.AiTextService
import android.database.sqlite.SQLiteDatabase
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import com.mivolia.lovechatkey.start.KeyboardSession
import com.mivolia.lovechatkey.start.awaitMain
import com.mivolia.lovechatkey.start.characterNames
import com.mivolia.lovechatkey.start.click
import com.mivolia.lovechatkey.start.copy
import com.mivolia.lovechatkey.start.loading
import com.mivolia.lovechatkey.start.openMenuEntry
import com.mivolia.lovechatkey.start.panelView
import com.mivolia.lovechatkey.start.tapCharacter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AiPanelsTest {
    private val service = AiTextService.start()
    private lateinit var ime: KeyboardSession

    /** The keyboard over an editor, the AI service stand-in, and the character store as the Flutter side writes it. */
    @Before
    fun start() {
        // Set before the session starts, so the keyboard works against this service's url.
        AppPrefs.getInstance().getInternal().getAiServiceUrl().setValue(service.url)
        ime = KeyboardSession()
        // The store and its current user are process-wide, so they are cleared before the file is
        // rebuilt and opened again.
        LoveChatDatabase.database?.close()
        LoveChatDatabase.database = null
        LoveChatDatabase.currentUser = null
        val file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHelper.NAME)
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            DatabaseHelper.SCHEMA.forEach { db.execSQL(it) }
            db.version = 1
            db.execSQL("INSERT INTO user_info (userId, deviceId) VALUES ('u', 'd')")
            // d1 and d2 share one updateTime while x has another. typeId is the code of the id's
            // last character.
            for ((id, name) in listOf("d1" to "学姐", "d2" to "学长", "x" to "别的"))
                db.execSQL("INSERT INTO character (characterId, name, imgUrl, typeId, createTime, updateTime) VALUES (?, ?, '', ?, 0, ?)",
                    arrayOf(id, name, if (id == "x") "999999999999" else "000000000000", id.last().code))
            // All three selected characters share sortIndex 0; the reply panel lists them as 朋友3,
            // 朋友2, 朋友1.
            for (id in 1..3) db.execSQL("INSERT INTO selected_character (characterId, characterName, characterImgUrl, sortIndex, createTime, updateTime) VALUES ('s$id', '朋友$id', '', 0, 0, 0)")
        }
        LoveChatDatabase.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = service.stop()

    private fun text(id: Int) = (ime.panelView(id) as TextView).text.toString()

    @Test
    fun replyPanelPastesAndAppendsTheReply() {
        assertTrue(ime.openMenuEntry(MenuItemType.OnReplyMsg) is PasteReplyPanel)
        assertEquals(listOf("朋友3", "朋友2", "朋友1"), ime.characterNames())
        ime.copy("在吗")
        ime.click(R.id.tv_paste_content)
        assertEquals("在吗", text(R.id.tv_paste_content))
        assertEquals(View.GONE, ime.panelView(R.id.iv_paste_content_icon).visibility)
        // A tap on the paste area also gives a keyboard-tap haptic on the panel.
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(ime.view.panel).lastHapticFeedbackPerformed())

        ime.editor.setText("你好")
        ime.editor.setSelection(2)
        ime.tapCharacter(0)
        // Character 0 (s3) is loading. After a reload, a tap on character 1 starts nothing, and
        // the reply that arrives is s3's, appended after the 你好 already in the editor.
        assertTrue(ime.loading(0))
        (ime.view.panel as PasteReplyPanel).reloadCharacters()
        ime.layout()
        ime.tapCharacter(1)
        assertFalse(ime.loading(1))
        awaitMain { ime.text() == "你好[s3] 回复「在吗」" }
        assertFalse(ime.loading(0))

        // Delete removes the last character, send appends a newline, and clear empties the editor.
        ime.click(R.id.right_ope_bar_delete)
        assertEquals("你好[s3] 回复「在吗", ime.text())
        ime.click(R.id.right_ope_bar_send_container)
        assertEquals("你好[s3] 回复「在吗\n", ime.text())
        ime.click(R.id.right_ope_bar_clear)
        assertEquals("", ime.text())
    }

    @Test
    fun polishPanelCommitsThePolishedText() {
        assertTrue(ime.openMenuEntry(MenuItemType.OnPolishMsg) is PasteContentView)
        ime.copy("晚安")
        ime.click(R.id.right_ope_bar_paste)
        ime.tapCharacter(1)
        awaitMain { ime.text() == "[s2] 润色「晚安」" }
        ime.click(R.id.right_ope_bar_ok)
        assertEquals("[s2] 润色「晚安」\n", ime.text())
    }

    @Test
    fun greetingPanelCommitsAGreetingOfTheDefaultCharacter() {
        assertTrue(ime.openMenuEntry(MenuItemType.OnSayHi) is SayHelloPanel)
        // The greeting panel lists 学长 then 学姐 from the character table and leaves out 别的, so index
        // 0 is d2.
        assertEquals(listOf("学长", "学姐"), ime.characterNames())
        ime.tapCharacter(0)
        awaitMain { ime.text() == "[d2] 你好" }
        assertFalse(ime.loading(0))
    }

    @Test
    fun placeholderFailureAndOneRequestAtATime() {
        ime.openMenuEntry(MenuItemType.OnPolishMsg)
        ime.tapCharacter(0)
        // With nothing pasted, the tap only shows a toast and no character starts loading.
        assertEquals("请粘贴消息后重试", ShadowToast.getTextOfLatestToast())
        assertFalse(ime.loading(0))

        ime.copy("早")
        ime.click(R.id.ll_paste_content_container)
        ime.tapCharacter(0)
        ime.tapCharacter(1)
        assertFalse(ime.loading(1))
        awaitMain { !ime.loading(0) }
        assertEquals("[s3] 润色「早」", ime.text())

        // With the service stopped the request fails: a toast shows and the editor keeps its text.
        service.stop()
        ime.tapCharacter(2)
        awaitMain { !ime.loading(2) }
        assertEquals("生成失败，请联系管理员反馈", ShadowToast.getTextOfLatestToast())
        assertEquals("[s3] 润色「早」", ime.text())
    }
}
