package com.mivolia.lovechatkey.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.inputmethodservice.InputMethodService
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.mivolia.lovechatkey.BaseApplication
import com.mivolia.lovechatkey.imemodule.service.ImeService
import java.io.File
import java.util.concurrent.CountDownLatch
import org.robolectric.Robolectric
import unnamed.AppContainer
import unnamed.AppGlobals
import unnamed.AppPrefs
import unnamed.BackgroundExecutor
import unnamed.CandidateState
import unnamed.InputView
import unnamed.KeyboardView
import unnamed.TypefaceSettings

/**
 * Waits for BaseApplication's background start, which copies Rime's data and starts Rime. Robolectric
 * makes an app for each test in one process, and the copy reaches the app through AppGlobals: when the
 * copy of a previous test's app ran late, into that app's folder but on this app's data version, the
 * data is copied again by the app's own step.
 */
fun awaitRimeData() {
    val ready = CountDownLatch(1)
    BackgroundExecutor.execute { ready.countDown() }
    ready.await()
    if (!File(TypefaceSettings.getDataDir(), "pinyin.dict.yaml").isFile) {
        AppPrefs.getInstance().getInternal().getRimeDataVersion().setValue(0)
        (AppGlobals.getContext() as BaseApplication).copyRimeAssets()
    }
}

/**
 * ImeService started by Robolectric over an editor as Android starts an input method: its input view
 * made, bound to the editor's input connection and shown; then taps on its keys and candidates.
 */
class KeyboardSession {
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val editor = EditText(activity)
    val service: ImeService = Robolectric.buildService(ImeService::class.java).create().get()
    val view: InputView

    init {
        awaitRimeData()
        activity.setContentView(editor)
        editor.requestFocus()
        editor.viewRootImpl.windowFocusChanged(true) // its window has the focus, so that it takes the keys sent to it
        view = service.onCreateInputView() as InputView
        service.setInputView(view)
        val info = EditorInfo()
        val connection = editor.onCreateInputConnection(info)
        InputMethodService::class.java
            .getDeclaredMethod("doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(service, connection, info, false)
        service.onStartInputView(info, false)
        layout()
    }

    fun layout() {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(AppContainer.getInstance().keyboardWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    fun keys(): KeyboardView = view.keyboardView!!.keysView!!

    fun tap(code: Int, keys: KeyboardView = keys()) {
        val keyboard = keys.softKeyboard!!
        val key = keyboard.findKey(code)!!
        val x = (key.rect.centerX() + keyboard.horizontalPadding()).toFloat()
        val y = (key.rect.centerY() + keyboard.verticalPadding()).toFloat()
        keys.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        keys.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        layout()
    }

    fun type(letters: String) = letters.forEach { tap(KeyEvent.keyCodeFromString("KEYCODE_" + it.uppercaseChar())) }

    fun candidates() = CandidateState.candidates().map { it.text }

    fun preedit() = view.preeditView.text.toString()

    fun tapCandidate(text: String) {
        view.candidatesView.children.first { (it as TextView).text == text }.performClick()
        layout()
    }

    fun hints() = view.hintsView.children.map { (it as TextView).text.toString() }.toList()

    fun tapHint(text: String) {
        view.hintsView.children.first { (it as TextView).text == text }.performClick()
        layout()
    }

    fun text() = editor.text.toString()
}

/**
 * The start's keyboard step: ImeService over an editor shows the 26-key keyboard, n-i-h-a-o and a
 * candidate are tapped, the editor is printed and the keyboard's picture goes to the picture file.
 */
fun showKeyboard(step: (String) -> Unit, picture: File) {
    step("Android starts ImeService over an editor; the keyboard shows")
    val ime = KeyboardSession()
    println("keyboard: ${ime.keys().softKeyboard!!.rows.joinToString(" / ") { row -> row.second.joinToString(" ") { it.label } }}")
    step("n-i-h-a-o is tapped on the keys")
    ime.type("nihao")
    println("preedit: ${ime.preedit()}; candidates: ${ime.candidates()}")
    val bitmap = Bitmap.createBitmap(ime.view.width, ime.view.height, Bitmap.Config.ARGB_8888)
    ime.view.draw(Canvas(bitmap))
    picture.parentFile?.mkdirs()
    picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("picture of the keyboard with its candidates bar: $picture")
    step("The candidate 你好 is tapped")
    ime.tapCandidate("你好")
    println("the editor holds: ${ime.text()}; candidates now: ${ime.candidates()}")
}
