/*
 * Walks through the keyboard's menu bar in one KeyboardSession and prints what each step leaves
 * behind, so the output reads as a walkthrough. Every menu or grid tap goes through tap(), which
 * clicks the row's view holder and then lays the input view out again. This matters because
 * RecyclerView only has view holders for rows that have been laid out. run() turns dark mode on,
 * switches the input mode and back, drags on the switch bar, and then draws the whole input view
 * to a PNG.
 */
package com.mivolia.lovechatkey.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs
import unnamed.FunctionItemsPanel
import unnamed.MenuController
import unnamed.MenuItemType
import unnamed.menuItems

/**
 * The start's menu bar steps, on the keyboard as ImeService shows it: the menu entries with their
 * checks before and after tapping a toggle, the function items panel, the input-mode switch and
 * the switch bar; then a picture of the keyboard with its menu bar.
 */
class KeyboardMenuStep(private val step: (String) -> Unit) {
    private val ime = KeyboardSession()
    private val menu = ime.view.menuAdapter

    /**
     * Maps each adapter position to its menu entry; the !! throws if a position's type has no
     * entry in menuItems.
     */
    private fun entries() = (0 until menu.itemCount).map { menuItems[menu.getItemTypeAt(it)]!! }

    /**
     * Prints each entry as name[x] when checked and name[ ] otherwise, so the toggle's state can
     * be compared before and after the tap.
     */
    private fun printEntries() = println(entries().joinToString("  ") { "${it.name}[${if (menu.isItemChecked(it)) "x" else " "}]" })

    /**
     * findViewHolderForAdapterPosition is null for a row that is not laid out, and the !! then
     * throws. Relaying out after the click lets the next lookup see rows the click added.
     */
    private fun tap(recycler: RecyclerView, position: Int) {
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ime.layout()
    }

    /**
     * The grid is the panel's first child. It also holds the input-mode choices after
     * SwitchKeyboard, where positions 0 and 1 are tapped.
     */
    private fun grid() = (ime.view.panel as FunctionItemsPanel).getChildAt(0) as RecyclerView

    fun run() {
        step("The keyboard's menu bar: tapping the 深色模式 toggle")
        printEntries()
        // indexOfFirst gives -1 when no entry has the name, and the view-holder lookup then fails.
        tap(ime.view.menuView, entries().indexOfFirst { it.name == "深色模式" })
        printEntries()

        step("The function items panel (自定义), in stored order")
        tap(ime.view.menuView, entries().indexOfFirst { it.name == "自定义" })
        val panel = ime.view.panel as FunctionItemsPanel
        println(panel.funItems.joinToString(" ") { it.name })
        // The position comes from panel.funItems, so this relies on the grid showing items in that
        // same order.
        tap(grid(), panel.funItems.indexOfFirst { it.name == "剪贴板" })
        println("tapped 剪贴板: ${MenuController.getInstance().currentMenu()?.javaClass?.simpleName} shown")

        step("The input mode: 切换键盘, then 九键")
        // The switch list is opened through handleFunItem rather than a menu tap. The relayout
        // gives the grid its rows before position 0 is tapped.
        ime.view.handleFunItem(MenuItemType.SwitchKeyboard)
        ime.layout()
        tap(grid(), 0)
        val keyboard = AppPrefs.getInstance().getKeyboard()
        // The label of the key for 2 shows which layout is active after the switch.
        println("input mode ${keyboard.getInputMode().getValue()}, schema ${keyboard.getSchema().getValue()}, keys: " +
            ime.keys().softKeyboard!!.findKey(KeyEvent.KEYCODE_2)?.label)
        ime.view.handleFunItem(MenuItemType.SwitchKeyboard)
        ime.layout()
        tap(grid(), 1)
        println("back to input mode ${keyboard.getInputMode().getValue()}, schema ${keyboard.getSchema().getValue()}")

        step("The switch bar: a drag to the left moves the cursor")
        ime.view.commitText("你好")
        // Idling runs the posted main-looper work, so the commit reaches the editor before the key
        // listener is attached.
        shadowOf(Looper.getMainLooper()).idle()
        // Returning false leaves each key to the editor's own handling; the listener only prints
        // what arrives.
        ime.editor.setOnKeyListener { _, code, event ->
            if (event.action == KeyEvent.ACTION_DOWN) println("the editor gets ${if (code == KeyEvent.KEYCODE_DPAD_LEFT) "DPAD_LEFT" else code}")
            false
        }
        // A down at x 200 followed by a move to x 150 on the same y is a 50-pixel drag to the
        // left. The looper is then idled so any posted key event is delivered and printed.
        ime.view.switchBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 10f, 0))
        ime.view.switchBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        val picture = File("target/start/keyboard_menu.png")
        picture.parentFile?.mkdirs()
        ime.layout()
        // createBitmap throws on a zero width or height, which is why layout() runs just before.
        val bitmap = Bitmap.createBitmap(ime.view.width, ime.view.height, Bitmap.Config.ARGB_8888)
        ime.view.draw(Canvas(bitmap))
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture of the keyboard with its menu bar: ${picture.path} (${bitmap.width}x${bitmap.height})")
        ime.view.handleFunItem(MenuItemType.DarkTheme) // back to the light theme for the steps that follow
    }
}
