package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class SoftKeyboardInputView(context: Context, inputView: InputView, private var keyboardId: Int) : BaseInputView(context, inputView) {
    override fun updateKeyboard() {
        // The keys view is created and added only once; later calls just swap in the
        // current keyboard.
        if (keysView == null) {
            keysView = KeyboardView(context)
            addView(keysView!!, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
            keysView!!.inputView = inputView
        }
        keysView!!.softKeyboard = AppManager.instance.getSoftKeyboard(keyboardId)
        keysView!!.invalidate()
    }
}
