/*
 * Opens two symbol surfaces on one KeyboardSession and records each. The emoji menu comes from its
 * menu entry; the prefix keyboard comes after two rows are written into the prefix table. Both
 * parts print what their views show, click one item, print the editor's text, and draw the whole
 * input view to a PNG through save().
 */
package com.mivolia.lovechatkey.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import java.io.File
import unnamed.EmojiMenu
import unnamed.MenuItemType
import unnamed.PrefixKeyboardView
import unnamed.R

/**
 * Draws the view at its current size into an ARGB bitmap and writes it as a PNG at full quality,
 * creating the folder first. The view must already be laid out, since createBitmap throws on a
 * zero size.
 */
private fun save(view: View, picture: File) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    picture.parentFile?.mkdirs()
    picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("picture: $picture")
}

/**
 * The start's emoji menu and prefix keyboard: each opened on the keyboard from its menu entry, its
 * items printed, one tapped, the editor printed and the keyboard's picture saved in folder.
 */
fun showEmojiMenuAndPrefixKeyboard(step: (String) -> Unit, folder: File) {
    val ime = KeyboardSession()
    step("The keyboard opens the emoji menu from its menu entry")
    val menu = ime.openMenuEntry(MenuItemType.Emojicon) as EmojiMenu
    // Only the pager's first page is read; it is printed as the recents page, before any emoji has
    // been used.
    val page = menu.pager.getChildAt(0) as RecyclerView
    val symbols = page.children.map { it.findViewById<TextView>(R.id.gv_symbols_item)!! }.toList()
    println("pages: ${menu.pager.adapter!!.itemCount}; the recents page (none used yet) shows: ${symbols.joinToString(" ") { it.text }}")
    // After the click the recent list is read back from the database, so the tapped symbol is
    // expected to appear there.
    symbols[0].performClick()
    ime.layout()
    println("tapped ${symbols[0].text}; the editor holds: ${ime.text()}; recent emojis: ${DataBaseKT.getInstance().recentUsageDao().getRecentEmojis().map { it.getContent() }}")
    save(ime.view, File(folder, "emoji_menu.png"))

    step("The settings store two prefix entries; the keyboard switches to handwriting from its menu entry")
    // The rows go into the prefix table through plain SQL before the switch, so they are already
    // stored when the prefix keyboard builds its list.
    DataBaseKT.getInstance().writableDatabase.apply {
        execSQL("INSERT INTO prefix (title, content) VALUES (?, ?)", arrayOf("问候", "你好，"))
        execSQL("INSERT INTO prefix (title, content) VALUES (?, ?)", arrayOf("地址", "北京市海淀区"))
    }
    ime.view.handleFunItem(MenuItemType.PinyinHandWriting)
    ime.layout()
    val prefix = ime.view.keyboardView as PrefixKeyboardView
    val rows = prefix.recyclerView.children.toList()
    // The footer rows, counted by footerCount, are dropped from the printout; the last of them is
    // described as the settings button.
    println("keyboard: ${prefix.javaClass.simpleName}; its list shows: ${rows.dropLast(prefix.recyclerView.footerCount).map { (it as TextView).text }} and the settings button")
    // The second child row is clicked, and its text is printed next to the editor's text.
    rows[1].performClick()
    println("tapped ${(rows[1] as TextView).text}; the editor holds: ${ime.text()}")
    save(ime.view, File(folder, "prefix_keyboard.png"))
}
