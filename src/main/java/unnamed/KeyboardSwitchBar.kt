/*
 * Builds a bar with one icon button at each end and a flexible gap between them. Each button is
 * tied to a keyboard action read from the keyboard preferences. A click runs that action: it shows
 * the IME picker, switches language, or toggles the clipboard menu on a chosen tab. When the swipe
 * mode is MoveCursor, horizontal drags across the bar become left or right cursor key presses sent
 * through inputView.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.abs

class KeyboardSwitchBar(context: Context, private val inputView: InputView) : LinearLayout(context) {
    private val leftIcon: ImageView
    private val rightIcon: ImageView
    private val spacer: LinearLayout

    /**
     * Read once at construction, so a later change of the swipe mode preference only affects a
     * newly built bar.
     */
    private val cursorSwipeEnabled: Boolean

    /**
     * X of the last ACTION_DOWN or of the last cursor step sent; it is -1 until a touch starts.
     */
    private var touchStartX: Float = -1f

    init {
        // Density converts dp to pixels: at density 2.0 the padding is 40 px left and right, 20 px
        // top and 40 px bottom.
        val padH = (20 * context.resources.displayMetrics.density).toInt()
        val padV = (10 * context.resources.displayMetrics.density).toInt()
        setPadding(padH, padV, padH, (20 * context.resources.displayMetrics.density).toInt())

        val keyboardPrefs = AppPrefs.getInstance().getKeyboard()
        val leftActionId: String = keyboardPrefs.getKeyboardSwitchLeft().getValue()
        val rightActionId: String = keyboardPrefs.getKeyboardSwitchRight().getValue()
        // decide control mode, used only for swipe enable
        val swipeOption = keyboardPrefs.getSmartbarSwipeMode().getValue()
        // Only MoveCursor turns swiping on; every other mode leaves it off.
        cursorSwipeEnabled = when (SwipeMode.fromInt(swipeOption)) {
            SwipeMode.MoveCursor -> true
            else -> false
        }

        // Centered layout with spacer in middle
        gravity = Gravity.CENTER

        leftIcon = ImageView(context).apply {
            // The icon comes from the action stored when the bar is built. The click listener
            // reads the preference again at click time, so after a preference change the action
            // run may not match the icon until the bar is rebuilt.
            setImageResource(iconResourceFor(KeyAction.fromId(leftActionId)))
            isClickable = true
            isEnabled = true
            setOnClickListener {
                performAction(KeyAction.fromId(AppPrefs.getInstance().getKeyboard().getKeyboardSwitchLeft().getValue()))
            }
        }
        spacer = LinearLayout(context)
        rightIcon = ImageView(context).apply {
            val logoRes = iconResourceFor(KeyAction.fromId(rightActionId))
            // iconResourceFor returns 0 for actions without a drawable; in that case the image is
            // left unset.
            if (logoRes != 0) setImageResource(logoRes)
            isClickable = true
            isEnabled = true
            setOnClickListener {
                performAction(KeyAction.fromId(AppPrefs.getInstance().getKeyboard().getKeyboardSwitchRight().getValue()))
            }
        }
        // Left icon (wrap content), spacer (flex 1), right icon (wrap content)
        addView(
            leftIcon,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = -1
                weight = 0f
            }
        )
        // A width of 0 with weight 1 lets the spacer take all the space the two wrap-content icons
        // leave, which pushes the icons to the edges.
        addView(spacer, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            gravity = -1
            weight = 1f
        })
        addView(
            rightIcon,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = -1
                weight = 0f
            }
        )
        // Ensure touch dispatch
        isClickable = true
        isEnabled = true
        touchStartX = -1f
    }

    /**
     * Only the four switch actions map to drawables; every other action gives 0.
     */
    private fun iconResourceFor(action: KeyAction): Int {
        return when (action) {
            KeyAction.SwitchIme -> DrawableIds.ic_menu_language
            KeyAction.SwitchLanguage -> DrawableIds.ic_menu_keyboard_switcher
            KeyAction.Clipboard -> DrawableIds.ic_menu_clipboard
            KeyAction.Phrases -> DrawableIds.ic_menu_phrases
            else -> 0
        }
    }

    /**
     * Only SwitchIme, SwitchLanguage, Clipboard and Phrases do anything; other actions fall
     * through to the empty branch.
     */
    private fun performAction(action: KeyAction) {
        when (action) {
            KeyAction.SwitchIme -> InputMethodHelper.showImePicker()
            KeyAction.SwitchLanguage -> LanguageSwitcher.switchLanguage(-2)
            KeyAction.Clipboard, KeyAction.Phrases -> {
                // Toggle clipboard/phrases in the existing clipboard menu
                val current = MenuController.getInstance().currentMenu()
                // An open clipboard menu is closed whichever tab it shows, so both actions work as
                // a toggle.
                if (current is ClipBoardMenu) {
                    MenuController.getInstance().closeMenu()
                } else {
                    // After opening, the current menu is cast again; if it is not a ClipBoardMenu,
                    // the tab selection is skipped. The input view is refreshed either way.
                    MenuController.getInstance().openMenu(MenuController.MessageEvent.ClipBoard)
                    (MenuController.getInstance().currentMenu() as? ClipBoardMenu)?.showTab(
                        if (action == KeyAction.Clipboard) MenuItemType.ClipBoard else MenuItemType.Phrases
                    )
                    inputView.refreshView()
                }
            }

            else -> {}
        }
    }

    /**
     * Tints whatever drawables the icons hold; an icon with no image is skipped.
     */
    fun setIconTint(color: Int) {
        leftIcon.drawable?.setTint(color)
        rightIcon.drawable?.setTint(color)
    }

    /**
     * Returns true after a down event or a cursor step. Any other event whose drag does not pass
     * the threshold returns false.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> touchStartX = x
            else -> {
                val delta = abs(x - touchStartX)
                // The threshold is read again on every event and compared in the same units as
                // ev.x, so a preference change applies at once.
                val threshold = AppPrefs.getInstance().getKeyboard().getSmartbarSwipeThreshold().getValue().toInt()
                if (delta > threshold && cursorSwipeEnabled) {
                    val suggestionItem = SuggestionItem()
                    // The drag direction from the start point picks the key: moving left sends
                    // DPAD_LEFT, otherwise DPAD_RIGHT.
                    val direction = if (x < touchStartX) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT
                    suggestionItem.setKeyCode(direction)
                    inputView.sendKey(suggestionItem)
                    // Moving the start point makes a long drag send one key per threshold
                    // distance. With threshold 30 and a down at 100, a move to 135 sends
                    // DPAD_RIGHT and restarts at 135; a move to 150 then gives a delta of 15 and
                    // returns false.
                    touchStartX = x
                } else {
                    return false
                }
            }
        }
        return true
    }
}
