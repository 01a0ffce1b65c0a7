/*
 * Drives a KeyboardSession end to end: it types or taps keys, then reads back the preedit, the
 * candidate bar, the hint row and the committed text to check composition through Rime. The
 * keyboard helper writes an input mode and a schema into AppPrefs, then reloads and lays out the
 * keyboard, so those settings take effect before any key is tapped. Tests cover pinyin composition
 * and commit, shift case modes, hints on number keys, the stroke schema, English shift, candidate
 * paging, words offered after a commit, and the keyboard view classes built directly.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import com.mivolia.lovechatkey.imemodule.data.theme.Theme
import com.mivolia.lovechatkey.start.KeyboardSession
import com.yuyan.inputmethod.core.Rime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImeServiceTest {
    private val ime = KeyboardSession()

    /** Shows a keyboard of this input mode and schema, then taps its keys for these characters. */
    private fun keyboard(inputMode: Int, schema: String, keys: List<Int>) {
        AppPrefs.getInstance().getKeyboard().getInputMode().setValue(inputMode)
        AppPrefs.getInstance().getKeyboard().getSchema().setValue(schema)
        // The reload runs after both preference writes, so the new keyboard sees the new mode and
        // schema together.
        ime.view.reloadKeyboard()
        ime.layout()
        keys.forEach { ime.tap(it) }
    }

    /**
     * Digits map to KEYCODE_0 plus their value, so '6' becomes KEYCODE_6 because the digit key
     * codes are consecutive. An apostrophe becomes KEYCODE_APOSTROPHE.
     */
    private fun t9(keys: String) =
        keyboard(8192, "t9_pinyin", keys.map { if (it == '\'') KeyEvent.KEYCODE_APOSTROPHE else KeyEvent.KEYCODE_0 + (it - '0') })

    @Test
    fun typingComposesThroughRimeAndCommitsTheTappedCandidate() {
        ime.type("nihao")
        assertEquals(listOf("你好", "nihao"), ime.candidates())
        assertEquals("ni'hao", ime.preedit())
        // Backspace removes the last letter, and the apostrophe between syllables stays.
        ime.tap(KeyEvent.KEYCODE_DEL)
        assertEquals("ni'ha", ime.preedit())
        ime.type("o")
        ime.tapCandidate("你好")
        assertEquals("你好", ime.text())
        assertEquals("", ime.preedit())
        assertEquals(emptyList<String>(), ime.candidates())
        ime.type("ni")
        // Once the adapter's listener is cleared, tapping a candidate commits nothing, so the text
        // is still the earlier 你好.
        ime.view.candidateAdapter.setListener(null)
        ime.tapCandidate("你")
        assertEquals("你好", ime.text())
    }

    @Test
    fun caseModesApplyToCandidatesAndCommittedText() {
        // One shift tap capitalizes only the first letter (Nihao). After that commit, two more
        // taps give an all-capital preedit (NI).
        ime.tap(KeyEvent.KEYCODE_SHIFT_LEFT)
        ime.type("nihao")
        ime.tapCandidate("Nihao")
        ime.tap(KeyEvent.KEYCODE_SHIFT_LEFT)
        ime.tap(KeyEvent.KEYCODE_SHIFT_LEFT)
        ime.type("ni")
        assertEquals("NI", ime.preedit())
        ime.tapCandidate("NI")
        assertEquals("NihaoNI", ime.text())
    }

    @Test
    fun t9HintChoosesASyllableAndBackspaceSpellsItBack() {
        t9("64426")
        assertEquals("ni'hao", ime.preedit())
        // The hints are the syllables and letters that the first keys can spell.
        assertEquals(listOf("mi", "ni", "o", "m", "n"), ime.hints())
        ime.tapHint("ni")
        // After ni is chosen, the keys not yet resolved show in the composition as upper-case
        // letters.
        assertEquals("ni'GAM", Rime.getCompositionText())
        assertEquals(listOf("gan", "gao", "han", "hao", "ga", "ha", "g", "h", "i"), ime.hints())
        ime.tapHint("hao")
        assertEquals("ni'hao'", Rime.getCompositionText())
        // Backspace right after a hint undoes that choice and turns hao back into its unresolved
        // letters, instead of deleting a key.
        ime.tap(KeyEvent.KEYCODE_DEL)
        assertEquals("ni'GAM", Rime.getCompositionText())
        assertEquals("你好", ime.candidates().first())
    }

    @Test
    fun hintsLeaveTheCandidatesRoomToBeTapped() {
        t9("96636")
        ime.tapHint("wo")
        val bar = ime.view.candidatesView
        // The last child of the bar must end within the bar's width, so the candidates after the
        // hints stay tappable.
        assertTrue(bar.getChildAt(bar.childCount - 1).right <= bar.width)
        ime.tapCandidate("我们")
        assertEquals("我们", ime.text())
    }

    @Test
    fun separatorOnlySplitsSyllablesSpelledByKeys() {
        // An apostrophe typed between the keys must still put 我们 first.
        t9("96'636")
        assertEquals("我们", ime.candidates().first())
    }

    @Test
    fun strokesComposeCharactersOfTheStrokeTable() {
        // Input mode 28672 with the stroke schema; the H and S key codes are composed as strokes.
        keyboard(28672, "stroke", listOf(KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_S))
        ime.tapCandidate("十")
        assertEquals("十", ime.text())
    }

    @Test
    fun englishShiftOnceUpperCasesTheNextLetterOnly() {
        // Child 2 of the switch bar is clicked once before typing and once after. The text checked
        // is the result after the second click.
        val language = ime.view.switchBar.getChildAt(2)
        language.performClick()
        ime.tap(KeyEvent.KEYCODE_SHIFT_LEFT)
        ime.type("hello")
        language.performClick()
        assertEquals("Hello", ime.text())
    }

    @Test
    fun aFirstPageThatLeavesTheBarRoomIsFollowedByTheNext() {
        ime.type("z")
        // Ten entries: the first page left the bar room, so the following page was appended after
        // it.
        assertEquals(listOf("在", "中国", "中", "知道", "再见", "中文", "早上好", "早", "种", "z"), ime.candidates())
    }

    @Test
    fun shiftAfterTheNextPageFollowedKeepsWhatATapSelects() {
        ime.type("z")
        ime.tap(KeyEvent.KEYCODE_SHIFT_LEFT)
        // A shift tap after paging must keep this order. The scroll to position 5 and the relayout
        // then make the 中文 row tappable.
        assertEquals(listOf("在", "中国", "中", "知道", "再见", "中文"), ime.candidates().take(6))
        ime.view.candidatesView.scrollToPosition(5)
        ime.layout()
        ime.tapCandidate("中文")
        assertEquals("中文", ime.text())
    }

    @Test
    fun committedWordOffersRimesThenThePhraseStoresAssociates() {
        // The stored phrase makes 真棒 follow the engine's 好 and 们 after 你 is committed. The store
        // is cleared at the end.
        PhraseStore.add(Phrase("你真棒", 0, "6494362264", "nizhenbang", "bicfbh"))
        ime.type("ni")
        ime.tapCandidate("你")
        assertEquals(listOf("好", "们", "真棒"), ime.candidates())
        ime.tapCandidate("们")
        assertEquals("你们", ime.text())
        ime.type("ni")
        ime.tapCandidate("你")
        ime.tapCandidate("真棒")
        assertEquals("你们你真棒", ime.text())
        PhraseStore.clear()
    }

    @Test
    fun keyboardViewsShowTheirKeyboardsAndHandOnKeys() {
        // Built directly with mode 8192, then measured and laid out at its own size before the tap
        // at index 0, which must commit 。.
        val t9 = SoftKeyboardInputView(ime.activity, ime.view, 8192)
        t9.updateKeyboard()
        assertEquals("9 WXYZ", t9.keysView!!.softKeyboard!!.findKey(KeyEvent.KEYCODE_9)!!.label)
        t9.measure(0, 0)
        t9.layout(0, 0, t9.measuredWidth, t9.measuredHeight)
        ime.tap(0, t9.keysView!!)
        assertEquals("。", ime.text())

        // The mode is written before KeyboardPreviewView is created. The preview must show a JKL
        // key, sized to the container's keyboard width and height.
        AppPrefs.getInstance().getKeyboard().getInputMode().setValue(24576 or 1)
        val preview = KeyboardPreviewView(ime.activity)
        val background = ColorDrawable(Color.RED)
        preview.setThemeAndBackground(Theme.DARK, background)
        assertSame(background, preview.background)
        val keys = preview.findViewById<android.view.ViewGroup>(R.id.skb_input_keyboard_view).getChildAt(0) as KeyboardView
        assertTrue(keys.softKeyboard!!.keys().any { it.label == "JKL" })
        assertEquals(AppContainer.getInstance().keyboardWidth(), keys.layoutParams.width)
        assertEquals(AppContainer.getInstance().keyboardHeight(), keys.layoutParams.height)
    }
}
