/*
 * Supplies one pager page for each entry of groups. Each page holds its own inner RecyclerView,
 * laid out with a wrapping flexbox manager and filled by a SymbolAdapter. Page order follows the
 * iteration order of the map's keys, which bindGroup indexes by position. The page whose key is
 * the recents drawable reads recent items from the database, emojis or symbols depending on
 * menuMode, and falls back to another group's list when that store is empty. onClickSymbol is
 * handed to every page's SymbolAdapter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import com.mivolia.lovechatkey.imemodule.manager.layout.CustomFlexboxLayoutManager

class EmojiSymbolPagerAdapter(private val context: Context,
                              private val groups: Map<Int, List<String>>,
                              private val menuMode : EmojiMenuMode,
                              private val onClickSymbol: (String, Int) -> Unit) :
    RecyclerView.Adapter<EmojiSymbolPagerAdapter.SymbolGroupViewHolder>() {

    inner class SymbolGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.emojiGroupRv)
    }

    fun bindGroup(holder: SymbolGroupViewHolder, position: Int) {
        // keys.toList() is rebuilt on every bind, and position 0 maps to the first key in the
        // map's iteration order.
        val key = groups.keys.toList()[position]
        val items = if (key == R.drawable.icon_emojibar_recents) {
            // Different recent stores based on menuMode
            if (menuMode != EmojiMenuMode.Symbol) {
                // Emoji mode: recent emojis, or a default group when there are none
                val recentEmojis = DataBaseKT.getInstance().recentUsageDao().getRecentEmojis()
                    .map { it.getContent() }
                    .takeIf { it.isNotEmpty() }
                // With the flag on, an empty recents list falls back to the third key's group
                // (index 2); with it off, to the second key's group (index 1).
                recentEmojis ?: groups[groups.keys.toList()[if (FeatureFlags.isHotEmojiGroupEnabled()) 2 else 1]]
            } else {
                // Symbol mode: recent symbols, or the second group when there are none
                val recentSymbols = DataBaseKT.getInstance().recentUsageDao().getRecentSymbols()
                    .map { it.getContent() }
                    .takeIf { it.isNotEmpty() }
                recentSymbols ?: groups[groups.keys.toList()[1]]
            }
        } else {
            groups[key]
        }


        // A fresh layout manager and adapter are built on every bind, so a recycled page holder
        // never keeps the previous page's items.
        val layoutManager: FlexboxLayoutManager = CustomFlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.SPACE_AROUND

        holder.recyclerView.layoutManager = layoutManager

        val adapter = SymbolAdapter(context,menuMode, position, onClickSymbol)
        adapter.items = items
        holder.recyclerView.adapter = adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolGroupViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.sdk_item_pager_symbols_emoji, parent, false)
        return SymbolGroupViewHolder(view)
    }

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: SymbolGroupViewHolder, position: Int) = bindGroup(holder, position)

}
