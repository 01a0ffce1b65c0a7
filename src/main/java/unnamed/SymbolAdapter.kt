/*
 * Binds a list of symbol strings to grid cells, each showing the symbol and, depending on the menu
 * mode, the page and the label setting, a label. A cell's look is fixed when its holder is
 * created: the theme colour, a text size cut to 90% in Emojicon mode, and three cells per row for
 * Emojicon page 1 when the large layout flag is on. Binding sets the text, the label visibility
 * and a click handler that reports the symbol and its position.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

internal class SymbolAdapter(
    context: Context?,
    val menuMode: EmojiMenuMode,
    private val page: Int,
    private val onClickSymbol: (String, Int) -> Unit
) : RecyclerView.Adapter<SymbolAdapter.SymbolViewHolder>() {

    /**
     * Read once at construction, so a later settings change needs a new adapter. The read throws
     * if the stored value is another type.
     */
    private val filterMode: SymbolFilterMode = AppPrefs.getInstance().getKeyboard().getSymbolLabelMode().getValue()

    /**
     * Null counts as an empty list. Code that replaces the list must notify the adapter itself,
     * because this is a plain property.
     */
    internal var items: List<String>? = null

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolViewHolder {
        return SymbolViewHolder(inflater.inflate(R.layout.sdk_item_recyclerview_symbols_emoji, parent, false))
    }

    override fun onBindViewHolder(holder: SymbolViewHolder, position: Int) {
        holder.bindSymbol(position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class SymbolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val emojiView: EmojiTextView = view.findViewById<EmojiTextView>(R.id.gv_symbols_item)
        internal val labelView = view.findViewById<TextView>(R.id.tv_sdb_symbols_item)

        init {
            emojiView.setTextColor(ThemeManager.currentTheme().keyTextColor())
            // For example, a symbol text size of 20 gives 18dp in Emojicon mode and 20dp in every
            // other mode.
            emojiView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppContainer.getInstance().symbolTextSize() * if (menuMode == EmojiMenuMode.Emojicon) 0.9f else 1f)

            labelView.setTextColor(ThemeManager.currentTheme().keyTextColor())

            if (menuMode == EmojiMenuMode.Emojicon &&
                page == 1 &&
                FeatureFlags.isLargeEmojiLayout()
            ) {
                (itemView.layoutParams as FlexboxLayoutManager.LayoutParams).apply {
                    // Each cell takes a third of the keyboard width minus 18dp, which covers the
                    // 3dp margin on both sides of three cells.
                    width = (AppContainer.getInstance().keyboardWidth() - (18 *  itemView.context.resources.displayMetrics.density).toInt()) / 3
                    val margin = (3 *  itemView.context.resources.displayMetrics.density).toInt()
                    setMargins(margin, margin, margin, margin)
                    emojiView.setPadding(
                        (5 *  itemView.context.resources.displayMetrics.density).toInt(), (10 *  itemView.context.resources.displayMetrics.density).toInt(),
                        (5 *  itemView.context.resources.displayMetrics.density).toInt(), (10 *  itemView.context.resources.displayMetrics.density).toInt()
                    )
                }
                itemView.setBackgroundResource(R.drawable.shape_emojicon_background)
            }
        }
    }

    private fun SymbolViewHolder.bindSymbol(position: Int) {
        // items must be non-null here. A null list reports zero items, so no bind reaches this
        // line.
        val symbol = items!![position]

        emojiView.text = symbol
        labelView.text = SymbolLabels.label(symbol)

        // Labels appear only in Symbol mode. In OnlyUsed mode they also need page 0.
        labelView.isVisible =
            if (menuMode != EmojiMenuMode.Symbol) false
            else when (filterMode) {
                SymbolFilterMode.All -> SymbolLabels.hasLabel(symbol)
                SymbolFilterMode.OnlyUsed -> page == 0 && SymbolLabels.hasLabel(symbol)
                SymbolFilterMode.None -> false
            }

        emojiView.setOnClickListener {
            // The symbol is looked up again at click time from the current list by position, not
            // taken from the bind.
            onClickSymbol(items!![position], position)
        }
    }
}
