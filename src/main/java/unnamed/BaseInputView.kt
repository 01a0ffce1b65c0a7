package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base of the keyboards that InputView shows: holds the KeyboardView that draws the keys and hands
 * their events to the input view.
 */
open class BaseInputView(context: Context, val inputView: InputView) : ConstraintLayout(context) {
    var keysView: KeyboardView? = null

    /** Loads the current keyboard into keysView. */
    open fun updateKeyboard() {}

    /** Called by InputView each time it shows this view or its sizes change. */
    open fun onLayoutUpdate() = updateKeyboard()
}
