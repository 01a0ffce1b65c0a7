/*
 * Puts two prefixes into the prefix table, switches a KeyboardSession to handwriting mode and
 * checks the PrefixKeyboardView. Its list must cover the key with code -12 exactly, list the
 * titles in insertion order and send a row's content when the row is clicked. Showing the keyboard
 * again must leave the list with a single footer, and the footer's first child must start
 * MainActivity with type 0.
 */
package unnamed

import android.widget.TextView
import androidx.core.view.children
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import com.mivolia.lovechatkey.start.KeyboardSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrefixKeyboardViewTest {
    @Test
    fun handwritingModeListsStoredPrefixesOverTheWritingAreaAndSendsTheChosenContent() {
        // Rows are written before the session is created, so the list already holds them when the
        // view is built.
        DataBaseKT.getInstance().writableDatabase.apply {
            execSQL("INSERT INTO prefix (title, content) VALUES (?, ?)", arrayOf("问候", "你好，"))
            execSQL("INSERT INTO prefix (title, content) VALUES (?, ?)", arrayOf("签名", "——小明"))
        }
        val ime = KeyboardSession()
        ime.view.handleFunItem(MenuItemType.PinyinHandWriting)
        // layout measures and places the views, so the list's left, top and width compared below
        // are real positions.
        ime.layout()
        val prefix = ime.view.keyboardView as PrefixKeyboardView
        val list = prefix.recyclerView
        val keyboard = prefix.keysView!!.softKeyboard!!
        val key = keyboard.findKey(-12)!!
        // The list sits at the key's rectangle shifted by the keyboard's padding, and it has the
        // key's width.
        assertEquals(key.rect.left + keyboard.horizontalPadding(), list.left)
        assertEquals(key.top() + keyboard.verticalPadding(), list.top)
        assertEquals(key.width(), list.width)
        val rows = list.children.toList()
        // Only the first two children are rows, because the list also ends with a footer.
        assertEquals(listOf("问候", "签名"), rows.take(2).map { (it as TextView).text.toString() })

        rows[1].performClick()
        // A click sends the row's content, not its title.
        assertEquals("——小明", ime.text())

        // Showing the keyboard again lays it out again: the footer stays single.
        ime.view.showKeyboard()
        ime.layout()
        assertEquals(1, list.footerCount)
        // Three items: the two stored prefixes plus the one footer, which laying out again did not
        // duplicate.
        assertEquals(3, list.adapter!!.itemCount)

        list.children.last().let { footer -> (footer as android.view.ViewGroup).getChildAt(0).performClick() }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The "type" extra reads as -1 if it is missing, so 0 shows it was set.
        assertEquals(0, started.getIntExtra("type", -1))
        assertEquals("com.mivolia.lovechatkey.MainActivity", started.component!!.className)
    }
}
