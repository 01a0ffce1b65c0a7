package com.mivolia.lovechatkey.start

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import unnamed.InputPanelView
import unnamed.MenuItemType
import unnamed.R

/** The AI panels on a KeyboardSession's keyboard, as the start and the tests use them. */
fun KeyboardSession.openMenuEntry(type: MenuItemType): InputPanelView {
    view.handleFunItem(type)
    layout()
    return view.panel!!
}

fun KeyboardSession.panelView(id: Int): View = view.panel!!.findViewById(id)

fun KeyboardSession.click(id: Int) {
    panelView(id).performClick()
    shadowOf(Looper.getMainLooper()).idle() // the editor takes the keys that a button sends here
    layout()
}

fun KeyboardSession.copy(text: String) =
    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))

/** The grid's character items, in adapter order. */
fun KeyboardSession.characterItems(): List<View> {
    val grid = panelView(R.id.rv_character) as RecyclerView
    return (0 until grid.adapter!!.itemCount).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
}

fun KeyboardSession.characterNames() = characterItems().map { it.findViewById<TextView>(R.id.tv_character).text.toString() }

fun KeyboardSession.loading(item: Int) = characterItems()[item].findViewById<View>(R.id.loading_container).visibility == View.VISIBLE

fun KeyboardSession.tapCharacter(item: Int) {
    characterItems()[item].performClick()
    layout()
}

/** Runs the main looper until done holds (the AI service answers on another thread), for at most 10 s. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
