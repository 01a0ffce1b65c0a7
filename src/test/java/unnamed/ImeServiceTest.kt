package unnamed

import android.view.KeyEvent
import com.mivolia.lovechatkey.start.KeyboardSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImeServiceTest {
    @Test
    fun typingComposesThroughRimeAndCommitsTheTappedCandidate() {
        val ime = KeyboardSession()
        ime.type("nihao")
        assertEquals(listOf("你好", "nihao"), ime.candidates())
        assertEquals("ni'hao", ime.preedit())
        assertEquals(listOf("你好", "nihao"), ime.candidates())
        ime.tap(KeyEvent.KEYCODE_DEL)
        assertEquals("ni'ha", ime.preedit())
        ime.type("o")
        ime.tapCandidate("你好")
        assertEquals("你好", ime.text())
        assertEquals("", ime.preedit())
    }
}
