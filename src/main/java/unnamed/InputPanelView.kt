package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/** Base of the panels that InputView shows in the keyboard's place. */
open class InputPanelView(context: Context, val inputView: InputView) : ConstraintLayout(context) {
    val appContext: Context = context.applicationContext

    /** Called each time InputView shows the panel, so that it shows the current characters. */
    open fun reloadCharacters() {}
}
