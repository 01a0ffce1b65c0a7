package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class SoftKeyboardInputView(context: Context, inputView: InputView, private var keyboardId: Int) : BaseInputView(context, inputView) {
    override fun updateKeyboard() {
        // The handwriting view is created and added only once; later calls just swap in the
        // current keyboard.
        if (handwritingView == null) {
            handwritingView = KeyboardView(context)
            // -2 is WRAP_CONTENT for width and height.
            addView(handwritingView!!, ConstraintLayout.LayoutParams(-2, -2))
            handwritingView!!.responseKeyEvent = responseKeyEvent
        }
        val softKeyboard = AppManager.instance.getSoftKeyboard(keyboardId)
        handwritingView!!.softKeyboard = softKeyboard
        handwritingView!!.invalidate()
    }
}
