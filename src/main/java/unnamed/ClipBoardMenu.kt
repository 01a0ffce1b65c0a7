package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

/**
 * The menu that the clipboard and phrases entries share, shown in the keys' place: menuMode is the
 * tab shown, MenuItemType.ClipBoard or MenuItemType.Phrases. In its plainest form it shows the
 * tab's name.
 */
class ClipBoardMenu(context: Context, inputView: InputView) : InputPanelView(context, inputView) {
    private val title = TextView(context)

    var menuMode = MenuItemType.ClipBoard
        private set

    init {
        title.gravity = Gravity.CENTER
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showTab(MenuItemType.ClipBoard)
    }

    fun showTab(type: MenuItemType) {
        menuMode = type
        title.text = menuItems[type]?.name
        title.setTextColor(ThemeManager.currentTheme().textColor())
    }
}
