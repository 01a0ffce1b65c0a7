package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT

/**
 * The menu of the emoji and emoticon entries, shown in the keys' place in menuMode: the mode's
 * groups side by side, a page each. A tapped one goes to the editor and to the recents.
 */
class EmojiMenu(context: Context, inputView: InputView) : InputPanelView(context, inputView) {
    val pager = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    var menuMode = EmojiMenuMode.Emojicon
        set(value) {
            field = value
            showPages()
        }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showPages()
    }

    private fun showPages() {
        pager.adapter = EmojiSymbolPagerAdapter(context, EmojiGroups.of(menuMode), menuMode) { symbol, _ ->
            inputView.commitText(symbol)
            val recents = DataBaseKT.getInstance().recentUsageDao()
            if (menuMode == EmojiMenuMode.Symbol) recents.addRecentSymbol(symbol) else recents.addRecentEmoji(symbol)
        }
    }
}
