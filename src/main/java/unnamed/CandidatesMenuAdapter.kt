/*
 * Shows the candidate bar's menu entries in a RecyclerView. Reply and polish entries get an
 * icon-with-text cell and every other entry gets a plain icon cell. Each bind asks isItemChecked
 * whether the entry's feature is on, which reads keyboard prefs, the current theme and the menu
 * controller's state, and styles the cell to match. setItems diffs the new list against the old
 * one by entry id, while refresh rebinds every row after that outside state changes. Clicks reach
 * the listener with this adapter, the clicked view and the row position.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

class CandidatesMenuAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        private const val VIEW_TYPE_ICON = 0

        /**
         * Chosen by getItemViewType for entries where isReplyOrPolishItem is true;
         * onCreateViewHolder inflates the text layout for it.
         */
        private const val VIEW_TYPE_ICON_TEXT = 1

    }

    private val inflater = LayoutInflater.from(context)

    private var listener: CandidateClickListener? = null

    /**
     * Read once when the adapter is built, so a later change to the pref only shows in a new
     * adapter; used for both width and height, so icons are square.
     */
    private val iconSize = AppPrefs.getInstance().getKeyboard().getMenuIconSize().getValue()

    /**
     * 4 dp converted to pixels and applied on all four sides of each icon cell.
     */
    private val iconPadding = KeyboardHelper.dpToPx(4)

    /**
     * Starts empty, so the first setItems diff reports every entry as an insert.
     */
    private var items: List<MenuEntry> = emptyList()

    fun setListener(value: CandidateClickListener?) {
        listener = value
    }

    fun setItems(value: List<MenuEntry>) {
        // The diff must be computed against the old list before items is swapped, and items must
        // already hold the new list when updates are dispatched, because RecyclerView then reads
        // getItemCount and binds from items.
        val diffCallback = DiffCallback(items, value)
        val result = DiffUtil.calculateDiff(diffCallback)
        items = value
        result.dispatchUpdatesTo(this)
    }

    /**
     * Rebinds every row and re-runs isItemChecked for each, which is the only way kept rows pick
     * up a pref, theme or menu-mode change.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Returns null when i is at or past the end, e.g. i = 5 with 5 items.
     */
    fun getItemTypeAt(i: Int) : MenuItemType? {
        if(items.size > i){
            return items[i].type
        }
        return null
    }

    /**
     * Whether the feature behind the given menu item is currently active.
     */
    fun isItemChecked(entry: MenuEntry): Boolean {
        // Read once and shared by the six input-method cases below.
        val schema = AppPrefs.getInstance().getKeyboard().getSchema().getValue()

        when (entry.type) {
            MenuItemType.Pinyin26Jian -> return schema == "pinyin"
            // Any double_pinyin_ schema except double_pinyin_ls17 counts here, e.g.
            // "double_pinyin_x" gives true. ls17 is claimed only by PinyinLx17, so the two entries
            // never both show as checked.
            MenuItemType.Pinyin26Double -> return schema.startsWith("double_pinyin_") && schema != "double_pinyin_ls17"
            MenuItemType.PinyinHandWriting -> return schema == "handwriting"
            MenuItemType.PinyinStroke -> return schema == "stroke"
            MenuItemType.PinyinT9 -> return schema == "t9_pinyin"
            MenuItemType.PinyinLx17 -> return schema == "double_pinyin_ls17"
            MenuItemType.NumberRow -> return AppPrefs.getInstance().getKeyboard().getNumberRow().getValue()
            MenuItemType.LockEnglish -> return AppPrefs.getInstance().getKeyboard().getLockEnglish().getValue()
            MenuItemType.JianFan -> return AppPrefs.getInstance().getKeyboard().getTraditionalChinese().getValue()
            MenuItemType.LockClipBoard -> return TypefaceSettings.isClipBoardLocked()
            // Checked only when the emoji menu is open in the matching mode; any other menu or
            // mode falls through to the final false.
            MenuItemType.Emojicon -> {
                val menu = MenuController.getInstance().currentMenu()
                if (menu is EmojiMenu && menu.menuMode == EmojiMenuMode.Emojicon) {
                    return true
                }
            }
            MenuItemType.Emoticon -> {
                val menu = MenuController.getInstance().currentMenu()
                if (menu is EmojiMenu && menu.menuMode == EmojiMenuMode.Emoticon) {
                    return true
                }
            }
            MenuItemType.EmojiInput -> return AppPrefs.getInstance().getKeyboard().getEmojiInput().getValue()
            MenuItemType.SymbolShow -> return ThemeManager.getPrefs().getShowSymbols().getValue()
            MenuItemType.DarkTheme -> return ThemeManager.currentTheme().isDark()
            MenuItemType.FloatKeyboard -> return AppPrefs.getInstance().getKeyboard().getFloatingKeyboard().getValue()
            MenuItemType.OneHanded -> return AppPrefs.getInstance().getKeyboard().getOneHanded().getValue()
            // Each of the three message-action entries compares against the one current action, so
            // at most one of them is checked.
            MenuItemType.OnReplyMsg -> {
                if (MenuController.getInstance().currentAction() == MenuController.MessageAction.REPLY_MSG) {
                    return true
                }
            }
            MenuItemType.OnPolishMsg -> {
                if (MenuController.getInstance().currentAction() == MenuController.MessageAction.POLISH_MSG) {
                    return true
                }
            }
            MenuItemType.OnSayHi -> {
                if (MenuController.getInstance().currentAction() == MenuController.MessageAction.SAY_HELLO) {
                    return true
                }
            }
            // ClipBoard and Phrases share ClipBoardMenu and are told apart by its menuMode.
            MenuItemType.ClipBoard -> {
                val menu = MenuController.getInstance().currentMenu()
                if (menu is ClipBoardMenu) {
                    if (menu.menuMode == MenuItemType.ClipBoard) {
                        return true
                    }
                }
            }
            MenuItemType.Phrases -> {
                val menu = MenuController.getInstance().currentMenu()
                if (menu is ClipBoardMenu) {
                    if (menu.menuMode == MenuItemType.Phrases) {
                        return true
                    }
                }
            }
            MenuItemType.TextEdit -> {
                return InputModeStore.isTextEditing()
            }
            // Checked in every typeface mode other than Disabled.
            MenuItemType.FlowerTypeface -> {
                if (TypefaceSettings.mode() != TypefaceMode.Disabled) {
                    return true
                }
            }
            MenuItemType.Mnemonic ->{
                return AppPrefs.getInstance().getKeyboard().getMnemonic().getValue()
            }
            else -> {}
        }

        // Reached by unmatched types and by conditional cases whose test failed.
        return false
    }

    fun isReplyOrPolishItem(entry: MenuEntry): Boolean {
        return entry.type == MenuItemType.OnReplyMsg ||
                entry.type == MenuItemType.OnPolishMsg
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onCreateViewHolder relies on these same two constants to pick a layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (isReplyOrPolishItem(item)) {
            VIEW_TYPE_ICON_TEXT
        } else {
            VIEW_TYPE_ICON
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatching on the holder class mirrors the view type chosen in onCreateViewHolder.
        if (holder is TextViewHolder) {
            bindTextItem(holder, item)
        } else if (holder is IconViewHolder) {
            bindIconItem(holder, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_ICON_TEXT) {
            val view = inflater.inflate(
                R.layout.sdk_item_recyclerview_candidates_menu_text, parent, false
            )
            holder = TextViewHolder(view)
        } else {
            val view =
                inflater.inflate(R.layout.sdk_item_recyclerview_candidates_menu, parent, false)
            holder = IconViewHolder(view)
        }

        return holder
    }

    private fun bindIconItem(holder: IconViewHolder, entry: MenuEntry) {
        // The cell is left unbound if its layout lacks the image view.
        val iconView = holder.getIconView() ?: return
        val context = iconView.context ?: return

        // Layout params are changed in place rather than replaced.
        val layoutParams = iconView.layoutParams
        layoutParams?.width = iconSize
        layoutParams?.height = iconSize
        iconView.setImageResource(entry.iconRes)
        // A checked entry only changes its tint here; text cells also swap their background.
        val iconColor = if (isItemChecked(entry)) {
            ThemeManager.currentTheme().accentColor()
        } else {
            ThemeManager.currentTheme().iconColor()
        }
        iconView.drawable?.setTint(iconColor)
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        // The oval background with a fixed colour resource is added only while the theme pref is
        // on.
        if (ThemeManager.getPrefs().getIconBackground().getValue()) {
            val gd = GradientDrawable()
            gd.setColor(context.getColor(ColorResources.color_bg_white_mobile_0))
            gd.shape = GradientDrawable.OVAL
            iconView.background = gd
        }

        // The click handler is installed only if a listener exists at bind time, so a listener set
        // later reaches existing rows only after they rebind, for example through refresh.
        if (listener != null) {
            holder.itemView.setOnClickListener { v -> onIconClick(holder, v) }
        }
    }

    private fun bindTextItem(holder: TextViewHolder, entry: MenuEntry) {
        val iconView = holder.getIconView() ?: return
        iconView.setImageResource(entry.iconRes)

        val context = iconView.context ?: return
        val bgDrawable: Int
        val color: Int
        // A checked text cell gets the selected background and a violet tint, otherwise the
        // unselected background and the theme's icon colour.
        if (isItemChecked(entry)) {
            bgDrawable = DrawableIds.bg_candidates_menu_item_selected
            color = context.getColor(ColorResources.color_chrome_violet)
        } else {
            bgDrawable = DrawableIds.bg_candidates_menu_item_unselected
            color = ThemeManager.currentTheme().iconColor()
        }

        holder.itemView.setBackgroundResource(bgDrawable)
        val drawable = iconView.drawable
        drawable?.setTint(color)

        if (listener != null) {
            holder.itemView.setOnClickListener { v -> onTextClick(holder, v) }
        }
    }

    private fun onIconClick(holder: IconViewHolder, view: View) {
        // adapterPosition is read at click time, so it reflects moves since binding; it is
        // RecyclerView.NO_POSITION while the row is being removed.
        listener?.onCandidateClick(this, view, holder.adapterPosition)
    }

    private fun onTextClick(holder: TextViewHolder, view: View) {
        listener?.onCandidateClick(this, view, holder.adapterPosition)
    }

    private class DiffCallback(
        private val oldList: List<MenuEntry>,
        private val newList: List<MenuEntry>,
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldEntry = oldList[oldItemPosition]
            val newEntry = newList[newItemPosition]

            // Entries match by id(), so a reordered list is reported as moves rather than as
            // removals and inserts.
            return oldEntry.id() == newEntry.id()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents always count as equal, so setItems never rebinds a kept entry.
            return true
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

    }

    inner class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        private val iconView = itemView.findViewById<ImageView>(R.id.candidates_menu_item)
        fun getIconView(): ImageView? {
            return iconView
        }
    }

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iconView = itemView.findViewById<ImageView>(R.id.candidates_menu_item_icon)
        fun getIconView(): ImageView? {
            return iconView
        }
    }
}
