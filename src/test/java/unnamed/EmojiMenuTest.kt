/*
 * Runs a KeyboardSession under Robolectric and opens the emoji panel from the menu bar. It taps
 * symbols on the panel's first page and checks both the text committed to the editor and the
 * recents stored through the recent-usage DAO. tapMenuBar lays the keyboard out before the click,
 * so the menu's view holders exist, and again after it, so the new panel exists. The test then
 * switches the panel to symbol mode, whose recents are kept apart from the emoji recents.
 */
package unnamed

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import com.mivolia.lovechatkey.start.KeyboardSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiMenuTest {
    private val ime = KeyboardSession()
    private val recents = DataBaseKT.getInstance().recentUsageDao()

    private fun tapMenuBar(type: MenuItemType) {
        ime.layout()
        // Finds the first adapter position that holds the wanted item type; first throws if there
        // is none.
        val position = (0 until ime.view.menuAdapter.itemCount).first { ime.view.menuAdapter.getItemTypeAt(it) == type }
        ime.view.menuView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ime.layout()
    }

    /** The symbols on the page that the emoji menu shows. */
    private fun shownPage(): List<TextView> {
        // Reads only the pager's first child, the page that is shown.
        val page = (ime.view.panel as EmojiMenu).pager.getChildAt(0) as RecyclerView
        return page.children.map { it.findViewById<TextView>(R.id.gv_symbols_item)!! }.toList()
    }

    private fun texts() = shownPage().map { it.text.toString() }

    @Test
    fun emojiMenuShowsRecentsOrTheFallbackGroupAndCommitsAndRecordsTheTappedOne() {
        tapMenuBar(MenuItemType.Emojicon)
        val menu = ime.view.panel as EmojiMenu
        val groups = EmojiGroups.of(EmojiMenuMode.Emojicon)
        assertEquals(groups.size, menu.pager.adapter!!.itemCount)
        // No emoji has been used yet, so the first page shows the smileys group.
        assertEquals(groups[DrawableIds.icon_emojibar_smileys], texts())

        shownPage()[2].performClick()
        shownPage()[0].performClick()
        // The third symbol was tapped before the first, so the text is 😄😀, and the recents list
        // the newest one first.
        assertEquals("😄😀", ime.text())
        assertEquals(listOf("😀", "😄"), recents.getRecentEmojis().map { it.getContent() })

        // Shown again, the recents page reads the database.
        tapMenuBar(MenuItemType.Emojicon)
        // After the two taps the panel is shown again, and its first page now lists the stored
        // emojis, newest first.
        tapMenuBar(MenuItemType.Emojicon)
        assertEquals(listOf("😀", "😄"), texts())

        // Symbols keep their own recents.
        (ime.view.panel as EmojiMenu).menuMode = EmojiMenuMode.Symbol
        ime.layout()
        assertEquals(EmojiGroups.of(EmojiMenuMode.Symbol)[DrawableIds.icon_symbol_chinese], texts())
        shownPage()[0].performClick()
        assertEquals("😄😀，", ime.text())
        assertEquals(listOf("，"), recents.getRecentSymbols().map { it.getContent() })
        // Symbol taps leave the two emoji recents untouched.
        assertEquals(2, recents.getRecentEmojis().size)
    }
}
