package com.mivolia.lovechatkey.start

import aiservice.AiTextService
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs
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

/**
 * The start's AI steps: the AI text service stand-in on 127.0.0.1, then each AI panel opened from its
 * menu entry on the keyboard over a store with characters: a message pasted, a character tapped, the
 * editor printed; the reply panel's picture goes to the picture file.
 */
fun showAiPanels(step: (String) -> Unit, picture: File) {
    step("The AI text service stand-in starts on 127.0.0.1")
    val service = AiTextService.start()
    AppPrefs.getInstance().getInternal().getAiServiceUrl().setValue(service.url)
    println("AI service URL setting: ${service.url}")
    val ime = KeyboardSession()
    for ((type, name) in listOf(MenuItemType.OnReplyMsg to "reply", MenuItemType.OnPolishMsg to "polish", MenuItemType.OnSayHi to "greeting")) {
        step("The keyboard opens the $name panel from its menu entry")
        println("panel: ${ime.openMenuEntry(type).javaClass.simpleName}, characters: ${ime.characterNames()}")
        if (type != MenuItemType.OnSayHi) {
            ime.copy("今晚一起吃饭吗？")
            ime.click(R.id.right_ope_bar_paste)
            println("pasted: ${(ime.panelView(R.id.tv_paste_content) as TextView).text}")
        }
        ime.tapCharacter(0)
        awaitMain { !ime.loading(0) }
        ime.layout()
        println("tapped ${ime.characterNames()[0]}; the editor holds: ${ime.text()}")
        if (type == MenuItemType.OnReplyMsg) {
            val bitmap = Bitmap.createBitmap(ime.view.width, ime.view.height, Bitmap.Config.ARGB_8888)
            ime.view.draw(Canvas(bitmap))
            picture.parentFile?.mkdirs()
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture of the reply panel: $picture")
        }
        ime.click(R.id.right_ope_bar_clear)
    }
    service.stop()
}
