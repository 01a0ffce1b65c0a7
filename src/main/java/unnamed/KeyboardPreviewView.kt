/*
 * Shows a preview of the soft keyboard. rebuildKeyboard inflates the preview layout and creates a
 * fresh KeyboardView. That view gets the layout chosen from the current input mode and is sized
 * from AppContainer. Both theme setters rebuild first, so the theme always lands on a new keyboard
 * view before the background is set.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.mivolia.lovechatkey.imemodule.data.theme.Theme
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

internal class KeyboardPreviewView(context: Context) : RelativeLayout(context) {

    private var keyboard: KeyboardView? = null

    init {
        rebuildKeyboard()
    }

    fun rebuildKeyboard() {
        // Clearing the children first stops repeated rebuilds from stacking old previews.
        removeAllViews()
        val view = LayoutInflater.from(context).inflate(R.layout.sdk_skb_preview, this, false)
        val skbContainer = view.findViewById<RelativeLayout>(R.id.skb_input_keyboard_view)
        keyboard = KeyboardView(context)
        // The upper byte of the input mode selects the keyboard layout
        val skbLayout: SoftKeyboard = AppManager.instance.getSoftKeyboard(AppPrefs.getInstance().getKeyboard().getInputMode().getValue() and 0xff00)
        keyboard!!.softKeyboard = skbLayout
        skbContainer.addView(keyboard, RelativeLayout.LayoutParams(AppContainer.getInstance().keyboardWidth(), AppContainer.getInstance().keyboardHeight()))
        addView(view)
        skbContainer.requestLayout()
    }

    fun setThemeAndBackground(theme: Theme, background: Drawable) {
        rebuildKeyboard()
        keyboard?.setTheme(theme)
        setBackground(background)
    }

    fun setTheme(theme: Theme) {
        rebuildKeyboard()
        keyboard?.setTheme(theme)
        setBackground(theme.getBackgroundDrawable(ThemeManager.getPrefs().getBackgroundPref().getValue()))
        // layoutParams is null until the view has a parent, and then sizing is skipped. The height
        // adds the candidates bar to the keyboard height.
        layoutParams?.apply {
            width = AppContainer.getInstance().keyboardWidth()
            height = AppContainer.getInstance().keyboardHeight() + AppContainer.getInstance().candidatesBarHeight()
        }
    }
}
