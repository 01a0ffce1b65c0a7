/*
 * Tests RimeInputController and its formatting helpers against Rime's data, which awaitRimeData
 * loads before each test, followed by a reset. type sends an ACTION_DOWN for KEYCODE_ plus each
 * character in upper case, so it only suits letters and digits. The tests cover the T9
 * KeyStateTracker, double-pinyin hints and preedit, the static preedit formatters, and shift and
 * caps-lock case modes that reach the paged candidates.
 */
package unnamed

import android.view.KeyEvent
import com.mivolia.lovechatkey.start.awaitRimeData
import com.yuyan.inputmethod.core.Rime
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PinyinSegment.FlagToken

@RunWith(RobolectricTestRunner::class)
class RimeInputControllerTest {
    @Before
    fun startRime() {
        awaitRimeData()
        // reset clears any composition or case mode left over from a previous test.
        RimeInputController.reset()
    }

    private fun key(code: Int) = KeyEvent(KeyEvent.ACTION_DOWN, code)

    private fun type(keys: String) = keys.forEach {
        RimeInputController.onKeyEvent(key(KeyEvent.keyCodeFromString("KEYCODE_" + it.uppercaseChar())))
    }

    @Test
    fun keyTrackerTakesSeparatorsAndOnlyHintsThatTheKeysSpell() {
        RimeInputController.switchSchema("t9_pinyin")
        val tracker = KeyStateTracker()
        // A new tracker starts in symbol mode and leaves it once digit keys are pressed.
        assertTrue(tracker.isSymbolMode())
        "64".forEach { tracker.handleKeyEvent(key(KeyEvent.KEYCODE_0 + (it - '0'))) }
        assertFalse(tracker.isSymbolMode())
        // On a phone keypad 6 carries n and 4 carries i, so "ni" is spelled and is hint 0. "ha" is
        // not offered, because h sits on 4 and a on 2.
        assertNull(tracker.findByHintCode("ha"))
        assertEquals(0, tracker.findByHintCode("ni")!!.index)
        // The apostrophe is not consumed as an event, yet it is recorded as a separator token
        // whose value is true.
        assertFalse(tracker.handleKeyEvent(key(KeyEvent.KEYCODE_APOSTROPHE)))
        assertTrue((tracker.removeLastKey() as FlagToken).value)
        tracker.onCandidateSelected()
        // After a candidate is chosen, removeLastPinyin gives back the typed digits "64". Its end
        // of 3 counts the two digits and the separator.
        val spelledBack = tracker.removeLastPinyin()!!
        assertEquals("64", spelledBack.getSchemaSpelling())
        assertEquals(3, spelledBack.end)
    }

    @Test
    fun doublePinyinOffersHintsAndFormatsItsPreeditWhenAsked() {
        // switchSchema reports whether the schema could be selected.
        assertTrue(RimeInputController.switchSchema("double_pinyin_ls17"))
        // ascii_mode must be off for the letters to compose Chinese rather than pass through.
        RimeInputController.setOption("ascii_mode", false)
        type("bigj")
        // The keys "bigj" give hints "bi" and "ni" for their first code, and the preedit is shown
        // converted to syllables.
        assertArrayEquals(arrayOf("bi", "ni"), RimeInputController.hintCodes)
        assertEquals("ni'hao", RimeInputController.preeditText)
        assertEquals("你好", RimeInputController.candidates.first().text)
        AppPrefs.getInstance().getDoublePinyin().getPreeditConversion().setValue(false)
        // The preference alone does not change the preedit: it takes effect only after
        // refreshCandidates, which then shows the raw keys.
        RimeInputController.refreshCandidates()
        assertEquals("bigj", RimeInputController.preeditText)
        RimeInputController.selectHint(1)
        // Choosing hint 1 replaces the first code with "ni", and the untouched remainder stays as
        // "GJ".
        assertEquals("ni'GJ", Rime.getCompositionText())
        RimeInputController.setOption("ascii_mode", true)
        RimeInputController.reset()
        type("ni")
        // With ascii_mode on, typed letters do not compose, so the preedit stays empty.
        assertEquals("", RimeInputController.preeditText)
        RimeInputController.setOption("ascii_mode", false)
    }

    @Test
    fun preeditFormsPerSchema() {
        // Each completed syllable of the comment gets a trailing apostrophe. A leading Chinese
        // character is kept as it is, and a partial last syllable ("h" of "hao") gets no
        // apostrophe.
        assertEquals("xi'an'", PinyinCommentFormatter.formatPreedit("xian", "xi an"))
        assertEquals("你hao'", PinyinCommentFormatter.formatPreedit("你hao", "hao"))
        assertEquals("ni'h", PinyinCommentFormatter.formatPreedit("nih", "ni hao"))
        assertEquals("ni'hao'", PinyinConverter.formatPreedit("ni'GAM", "ni hao"))
        assertEquals("ni'hao'", DoublePinyinFormatter.formatPreedit("double_pinyin_ls17", "BIGJ", "ni hao"))
        assertEquals("ni'hao'", DoublePinyinFormatter.formatPreedit("double_pinyin", "NIHK", "ni hao"))
        // toZiranma maps a whole syllable to its two-key code, including the zero-initial "ang".
        assertEquals("vs", DoublePinyinUtils.toZiranma("zhong"))
        assertEquals("ah", DoublePinyinUtils.toZiranma("ang"))
    }

    @Test
    fun caseModesLastAsTheyShouldAndReachPagedCandidates() {
        RimeInputController.switchSchema("pinyin")
        // Shift capitalises only the first letter of one composition: after that is committed and
        // reset, the same keys give lower case again.
        RimeInputController.setCaseMode(KeyEvent.META_SHIFT_ON)
        type("wo")
        assertEquals("Wo", RimeInputController.preeditText)
        assertEquals("Wo", RimeInputController.selectCandidate(RimeInputController.candidates.indexOfFirst { it.text == "Wo" }))
        RimeInputController.reset()
        type("wo")
        assertEquals("wo", RimeInputController.preeditText)
        // Caps lock outlasts reset, so a single "n" brings "N" as the last candidate on the page.
        RimeInputController.setCaseMode(KeyEvent.META_CAPS_LOCK_ON)
        RimeInputController.reset()
        type("n")
        assertEquals("N", RimeInputController.getPagedCandidates().last().text)
    }
}
