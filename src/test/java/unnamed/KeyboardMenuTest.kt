/*
 * Exercises the candidate-bar menu of a KeyboardSession. It taps menu entries or calls
 * handleFunItem directly, then reads back which panel is open, which entries are checked, icon
 * tints and backgrounds, and the settings each toggle writes. Helpers find an entry's adapter
 * position by its MenuItemType and tap RecyclerView rows, relaying out after each tap so that
 * newly opened panels and rows exist. MenuController, AppPrefs and the function-item DAO are
 * shared singletons, so state set through one path is read through another. Later tests cover the
 * stored function-item grid, the input-mode panel, and the switch bar's icons and cursor drag.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import com.mivolia.lovechatkey.start.KeyboardSession
import com.yuyan.inputmethod.core.Rime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardMenuTest {
    private val ime = KeyboardSession()
    private val menus = MenuController.getInstance()
    private val dao = DataBaseKT.getInstance().funItemDao()
    private val keyboard = AppPrefs.getInstance().getKeyboard()

    /**
     * Clicks the holder's item view, then lays out so that whatever the click opened is attached
     * before asserting. The !! fails if the row isn't laid out.
     */
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ime.layout()
    }

    /**
     * Returns the first adapter position with this type and throws NoSuchElementException if the
     * type is absent from the bar.
     */
    private fun menuPosition(type: MenuItemType) = (0 until ime.view.menuAdapter.itemCount).first { ime.view.menuAdapter.getItemTypeAt(it) == type }

    private fun checked(type: MenuItemType) = ime.view.menuAdapter.isItemChecked(MenuEntry("", 0, type))

    /** The tint that the adapter set on an entry's icon (the drawable keeps it in its state). */
    private fun tint(type: MenuItemType): Int {
        // The holder lookup only works for a row that is currently laid out.
        val holder = ime.view.menuView.findViewHolderForAdapterPosition(menuPosition(type))!!
        val state = (holder.itemView.findViewById<ImageView>(R.id.candidates_menu_item)!!.drawable as BitmapDrawable).constantState!!
        // Reflection reads the private mTint field, and its ColorStateList's default color is what
        // gets compared with the theme colors.
        return (state.javaClass.getDeclaredField("mTint").apply { isAccessible = true }.get(state) as android.content.res.ColorStateList).defaultColor
    }

    /**
     * Both the custom panel and the input-mode panel are read as a FunctionItemsPanel whose first
     * child is the grid.
     */
    private fun grid() = (ime.view.panel as FunctionItemsPanel).getChildAt(0) as RecyclerView

    @Test
    fun menuBarEntriesOpenTheirMenusAndPanelsAndShowTheirChecks() {
        // The first eight bar entries, by display name and in order.
        assertEquals(listOf("帮我回", "帮我润色", "打招呼", "表情", "剪贴板", "深色模式", "自定义", "收起键盘"),
            (0..7).map { menuItems[ime.view.menuAdapter.getItemTypeAt(it)]!!.name })
        // Tapping the same entry twice opens and then closes its menu. The icon tint follows: the
        // accent color while the menu is open, and the plain icon color otherwise.
        ime.view.menuView.tap(menuPosition(MenuItemType.Emojicon))
        assertEquals(EmojiMenuMode.Emojicon, (ime.view.panel as EmojiMenu).menuMode)
        assertEquals(ThemeManager.currentTheme().accentColor(), tint(MenuItemType.Emojicon))
        assertEquals(ThemeManager.currentTheme().iconColor(), tint(MenuItemType.ClipBoard))
        ime.view.menuView.tap(menuPosition(MenuItemType.Emojicon))
        assertNull(menus.currentMenu())
        assertEquals(ThemeManager.currentTheme().iconColor(), tint(MenuItemType.Emojicon))

        // A message action is tracked apart from menus. The selected entry gets the selected
        // background, and the other entries keep the unselected one.
        ime.view.menuView.tap(menuPosition(MenuItemType.OnReplyMsg))
        assertEquals(MenuController.MessageAction.REPLY_MSG, menus.currentAction())
        val reply = ime.view.menuView.findViewHolderForAdapterPosition(menuPosition(MenuItemType.OnReplyMsg))!!.itemView
        val polish = ime.view.menuView.findViewHolderForAdapterPosition(menuPosition(MenuItemType.OnPolishMsg))!!.itemView
        assertEquals(DrawableIds.bg_candidates_menu_item_selected, shadowOf(reply.background).createdFromResId)
        assertEquals(DrawableIds.bg_candidates_menu_item_unselected, shadowOf(polish.background).createdFromResId)

        // Opening the clipboard menu clears the current message action.
        ime.view.menuView.tap(menuPosition(MenuItemType.ClipBoard))
        assertNull(menus.currentAction())
        assertEquals(MenuItemType.ClipBoard, (ime.view.panel as ClipBoardMenu).menuMode)
        // Entries sharing one panel are exclusive, as the pairs checked show: Phrases against
        // ClipBoard, Emoticon against Emojicon, and OnSayHi against OnPolishMsg.
        ime.view.handleFunItem(MenuItemType.Phrases)
        assertTrue(checked(MenuItemType.Phrases))
        assertFalse(checked(MenuItemType.ClipBoard))
        ime.view.handleFunItem(MenuItemType.Emoticon)
        assertTrue(checked(MenuItemType.Emoticon))
        assertFalse(checked(MenuItemType.Emojicon))
        ime.view.handleFunItem(MenuItemType.OnSayHi)
        assertTrue(checked(MenuItemType.OnSayHi))
        assertFalse(checked(MenuItemType.OnPolishMsg))
    }

    @Test
    fun settingsEntriesOpenTheAppsSettingsAndClearClipBoardEmptiesIt() {
        val app = RuntimeEnvironment.getApplication()
        // Each of these entries must start MainActivity; the type name labels any failure.
        for (type in listOf(MenuItemType.Settings, MenuItemType.KeyboardHeight, MenuItemType.Feedback, MenuItemType.AddPhrases)) {
            ime.view.handleFunItem(type)
            assertEquals(type.name, "com.mivolia.lovechatkey.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        }
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // A clip is set first so that clearing has something to remove.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "复制"))
        ime.view.handleFunItem(MenuItemType.ClearClipBoard)
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test
    fun eachToggleFlipsWhatItsCheckReads() {
        // Maps each toggle to the setting it actually changes, so one loop can compare the check
        // mark with the real value.
        val reads = mapOf<MenuItemType, () -> Boolean>(
            MenuItemType.NumberRow to { keyboard.getNumberRow().getValue() },
            MenuItemType.LockEnglish to { keyboard.getLockEnglish().getValue() },
            MenuItemType.JianFan to { keyboard.getTraditionalChinese().getValue() },
            MenuItemType.EmojiInput to { keyboard.getEmojiInput().getValue() },
            MenuItemType.FloatKeyboard to { keyboard.getFloatingKeyboard().getValue() },
            MenuItemType.OneHanded to { keyboard.getOneHanded().getValue() },
            MenuItemType.Mnemonic to { keyboard.getMnemonic().getValue() },
            MenuItemType.SymbolShow to { ThemeManager.getPrefs().getShowSymbols().getValue() },
            MenuItemType.DarkTheme to { ThemeManager.currentTheme().isDark() },
            MenuItemType.LockClipBoard to { TypefaceSettings.isClipBoardLocked() },
            MenuItemType.TextEdit to { InputModeStore.isTextEditing() },
            MenuItemType.FlowerTypeface to { TypefaceSettings.mode() != TypefaceMode.Disabled },
        )
        // Every entry is flipped twice, so it ends where it started and doesn't disturb the next
        // entry.
        for ((type, read) in reads) {
            val before = read()
            assertEquals(type.name, before, checked(type))
            ime.view.handleFunItem(type)
            assertEquals(type.name, !before, read())
            assertEquals(type.name, !before, checked(type))
            ime.view.handleFunItem(type)
            assertEquals(type.name, before, checked(type))
        }
        // These entries take their check from the current schema: ls17 checks PinyinLx17 but not
        // Pinyin26Double, and flypy checks Pinyin26Double.
        keyboard.getSchema().setValue("double_pinyin_ls17")
        assertTrue(checked(MenuItemType.PinyinLx17))
        assertFalse(checked(MenuItemType.Pinyin26Double))
        keyboard.getSchema().setValue("double_pinyin_flypy")
        assertTrue(checked(MenuItemType.Pinyin26Double))
    }

    @Test
    fun functionItemsPanelListsReordersTogglesAndRunsStoredItems() {
        // Stored under a name that no MenuItemType has: the row stays in the DAO, the panel skips
        // it, and it is removed before each order comparison.
        dao.insert(FunItemEntity("Retired", 1, 2))
        assertNull(MenuItemType.fromName("Retired"))
        ime.view.menuView.tap(menuPosition(MenuItemType.Custom))
        val panel = ime.view.panel as FunctionItemsPanel
        val stored = dao.getAll().map { it.typeName }
        assertTrue("Retired" in stored)
        assertEquals(stored - "Retired", panel.funItems.map { it.type.name })

        val grid = grid()
        // The grid's ItemTouchHelper is found among its item decorations. Its callback is read by
        // reflection so that a drag can be simulated through onMove.
        val helper = (0 until grid.itemDecorationCount).map { grid.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val first = panel.funItems[0]
        // Moving row 0 onto row 2 puts the first item at index 2, and the DAO order must then
        // match the panel.
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(0)!!, grid.findViewHolderForAdapterPosition(2)!!)
        assertEquals(first, panel.funItems[2])
        assertEquals(panel.funItems.map { it.type.name }, dao.getAll().map { it.typeName } - "Retired")

        // This picks the first item stored as hidden (isShow 0). If none is hidden, indexOfFirst
        // gives -1 and the next line throws.
        val hidden = panel.funItems.indexOfFirst { dao.findByName(it.type.name)!!.isShow == 0 }
        val item = panel.funItems[hidden]
        // Scrolling and laying out bring that row's holder into existence before it is cast and
        // clicked.
        grid.scrollToPosition(hidden)
        ime.layout()
        (grid.findViewHolderForAdapterPosition(hidden) as FunItemAdapter.Holder).toggle.performClick()
        assertEquals(1, dao.findByName(item.type.name)!!.isShow)
        // Showing an item also adds its type to the menu bar.
        assertTrue((0 until ime.view.menuAdapter.itemCount).any { ime.view.menuAdapter.getItemTypeAt(it) == item.type })

        grid.scrollToPosition(0)
        ime.layout()
        // Tapping a grid item runs it, and ClipBoard opens the clipboard menu.
        grid.tap(panel.funItems.indexOfFirst { it.type == MenuItemType.ClipBoard })
        assertTrue(ime.view.panel is ClipBoardMenu)
    }

    @Test
    fun inputModePanelStoresTheModeAndReloadsTheKeyboard() {
        ime.view.handleFunItem(MenuItemType.SwitchKeyboard)
        ime.layout()
        // Three modes are listed. Row 0 stores mode 8192 with t9_pinyin, and row 2 stores 28672
        // with stroke, which Rime also switches to.
        assertEquals(3, grid().adapter!!.itemCount)
        grid().tap(0)
        assertEquals(8192, keyboard.getInputMode().getValue())
        assertEquals("t9_pinyin", keyboard.getSchema().getValue())
        assertEquals("t9_pinyin", Rime.getCurrentRimeSchema())
        // Choosing a mode closes the panel and reloads the keys, so the new keyboard has a key for
        // code 2.
        assertNull(ime.view.panel)
        assertNotNull(ime.keys().softKeyboard!!.findKey(KeyEvent.KEYCODE_2))
        assertTrue(checked(MenuItemType.PinyinT9))
        ime.view.handleFunItem(MenuItemType.SwitchKeyboard)
        ime.layout()
        grid().tap(2)
        assertEquals(28672, keyboard.getInputMode().getValue())
        assertEquals("stroke", Rime.getCurrentRimeSchema())
        assertTrue(checked(MenuItemType.PinyinStroke))
        assertFalse(checked(MenuItemType.PinyinT9))
    }

    private fun drag(bar: View, fromX: Float, toX: Float) {
        // Sends a down and a move at a fixed y, then drains the main looper so that any work the
        // bar posted runs before the test checks keys.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun switchBarIconsRunTheirActionsAndItsDragMovesTheCursor() {
        val bar = ime.view.switchBar
        val left = bar.getChildAt(0) as ImageView
        val right = bar.getChildAt(2) as ImageView
        assertEquals(DrawableIds.ic_menu_language, shadowOf(left.drawable).createdFromResId)
        assertEquals(DrawableIds.ic_menu_keyboard_switcher, shadowOf(right.drawable).createdFromResId)
        // With the default assignments, a letter typed after these two clicks commits as typed,
        // and one more right click ends English.
        left.performClick()
        right.performClick()
        ime.type("a")
        assertEquals("a", ime.text())
        right.performClick()
        assertFalse(LanguageSwitcher.isEnglish())

        // After the icons are reassigned, right opens the clipboard menu. The first left click
        // then closes it, and the second opens Phrases.
        keyboard.getKeyboardSwitchLeft().setValue("4")
        keyboard.getKeyboardSwitchRight().setValue("3")
        right.performClick()
        assertEquals(MenuItemType.ClipBoard, (ime.view.panel as ClipBoardMenu).menuMode)
        left.performClick()
        assertNull(menus.currentMenu())
        left.performClick()
        assertEquals(MenuItemType.Phrases, (ime.view.panel as ClipBoardMenu).menuMode)

        val keys = mutableListOf<Int>()
        // Records each key-down code the editor receives from the bar; returning false leaves the
        // event unconsumed.
        ime.editor.setOnKeyListener { _, code, event -> if (event.action == KeyEvent.ACTION_DOWN) keys += code; false }
        // Across these three drags, exactly one left key and then one right key must arrive.
        drag(bar, 100f, 60f)
        drag(bar, 100f, 120f)
        drag(bar, 100f, 140f)
        assertEquals(listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT), keys)
        // With swipe disabled, a new bar must send no key for a 60-pixel drag, so the count stays
        // at two.
        keyboard.getSmartbarSwipeMode().setValue(SwipeMode.Disabled.id)
        drag(KeyboardSwitchBar(ime.activity, ime.view), 100f, 40f)
        assertEquals(2, keys.size)
    }
}
