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

/**
 * Menu row adapter with two view types: icon-only items, and icon-with-background items for the
 * reply and polish entries.
 */
class CandidatesMenuAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        private const val VIEW_TYPE_ICON = 0

        private const val VIEW_TYPE_ICON_TEXT = 1

    }

    private val inflater = LayoutInflater.from(context)

    private var listener: CandidateClickListener? = null

    /**
     * Read once when the adapter is built, so a changed size setting shows only in a new adapter.
     */
    private val iconSize = KeyboardPreferences.getInstance().getMenuIconSize()

    private val iconPadding = KeyboardHelper.dpToPx(4)

    private var items: List<FunItem> = emptyList()

    fun setListener(value: CandidateClickListener?) {
        listener = value
    }

    /**
     * The diff runs against the old list before it is replaced, so the updates point at the old
     * positions. Items are matched by id().
     */
    fun setItems(value: List<FunItem>) {
        val diffCallback = DiffCallback(items, value)
        val result = DiffUtil.calculateDiff(diffCallback)
        items = value
        result.dispatchUpdatesTo(this)
    }

    /**
     * Rebinds every row. This is how checked tints update, because the diff treats items with the
     * same id as unchanged.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Returns null for any index at or past the end. A negative index throws.
     */
    fun getMenuModeAt(i: Int) : FunItemType? {
        if(items.size > i){
            return items[i].type()
        }
        return null
    }

    /**
     * Whether the feature behind the given menu item is currently active.
     */
    fun isItemChecked(fo: FunItem): Boolean {
        // Branches that do not return fall out of the when and give false.
        val setting = AppSettings2
        val curPyFun = setting.getInstance().pinyin().layout().getValue()

        when (fo.type()) {
            FunItemType.Pinyin26Jian -> return curPyFun == "pinyin"
            // Covers every double_pinyin_ layout except ls17, which has its own PinyinLx17 item.
            FunItemType.Pinyin26Double -> return curPyFun.startsWith("double_pinyin_") && curPyFun != "double_pinyin_ls17"
            FunItemType.PinyinHandWriting -> return curPyFun == "handwriting"
            FunItemType.PinyinStroke -> return curPyFun == "stroke"
            FunItemType.PinyinT9 -> return curPyFun == "t9_pinyin"
            FunItemType.PinyinLx17 -> return curPyFun == "double_pinyin_ls17"
            FunItemType.NumberRow -> return setting.getInstance().keyboard().numberRow().getValue()
            FunItemType.LockEnglish -> return setting.getInstance().keyboard().lockEnglish().getValue()
            FunItemType.JianFan -> return setting.getInstance().input().traditionalChinese().getValue()
            FunItemType.LockClipBoard -> return TypefaceSettings.isClipBoardLocked()
            // Checked only while the current menu is an EmojiMenu in the matching mode, not
            // whenever emoji are enabled.
            FunItemType.Emojicon -> {
                val m = MenuController.getInstance().currentMenu()
                if (m is EmojiMenu && m.menuMode == EmojiMenuMode.Emojicon) {
                    return true
                }
            }
            FunItemType.Emoticon -> {
                val m = MenuController.getInstance().currentMenu()
                if (m is EmojiMenu && m.menuMode == EmojiMenuMode.Emoticon) {
                    return true
                }
            }
            FunItemType.EmojiInput -> return setting.getInstance().input().emojiInput().getValue()
            FunItemType.SymbolShow -> return ThemeManager.prefs().showSymbols().getValue()
            FunItemType.DarkTheme -> return ThemeManager.activeTheme().isDark()
            FunItemType.FloatKeyboard -> return KeyboardPreferences.getInstance().isFloatingKeyboard()
            FunItemType.OneHanded -> return setting.getInstance().keyboard().oneHanded().getValue()
            FunItemType.OnReplyMsg -> {
                if (MenuController.getInstance().currentAction() == MenuController.MessageAction.REPLY_MSG) {
                    return true
                }
            }
            FunItemType.OnPolishMsg -> {
                if (MenuController.getInstance().currentAction() == MenuController.MessageAction.POLISH_MSG) {
                    return true
                }
            }
            FunItemType.OnSayHi -> {
                if (MenuController.getInstance().currentAction() == MenuController.MessageAction.SAY_HELLO) {
                    return true
                }
            }
            // Clipboard and phrases share ClipBoardMenu, so the item is checked only when menuMode
            // matches this item's type.
            FunItemType.ClipBoard -> {
                val md = MenuController.getInstance().currentMenu()
                if (md is ClipBoardMenu) {
                    if (md.menuMode == FunItemType.ClipBoard) {
                        return true
                    }
                }
            }
            FunItemType.Phrases -> {
                val md = MenuController.getInstance().currentMenu()
                if (md is ClipBoardMenu) {
                    if (md.menuMode == FunItemType.Phrases) {
                        return true
                    }
                }
            }
            FunItemType.TextEdit -> {
                return InputModeStore.isTextEditing()
            }
            FunItemType.FlowerTypeface -> {
                if (TypefaceSettings.mode() != TypefaceMode.Disabled) {
                    return true
                }
            }
            FunItemType.Mnemonic ->{
                return setting.getInstance().keyboard().mnemonic().getValue()
            }
            else -> {}
        }

        return false
    }

    fun isReplyOrPolishItem(fo: FunItem): Boolean {
        return fo.type() == FunItemType.OnReplyMsg ||
                fo.type() == FunItemType.OnPolishMsg
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reply and polish items use the text layout. Every other type uses the icon layout.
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
                LayoutIds.sdk_item_recyclerview_candidates_menu_text, parent, false
            )
            holder = TextViewHolder(view)
        } else {
            val view =
                inflater.inflate(LayoutIds.sdk_item_recyclerview_candidates_menu, parent, false)
            holder = IconViewHolder(view)
        }

        return holder
    }

    private fun bindIconItem(holder: IconViewHolder, fo: FunItem) {
        val iconView = holder.getIconView() ?: return
        val context = iconView.context ?: return

        val layoutParams = iconView.layoutParams
        layoutParams?.width = iconSize
        layoutParams?.height = iconSize
        iconView.setImageResource(fo.iconRes)
        // Checked items use the theme accent color, unchecked items the normal icon color.
        val iconColor = if (isItemChecked(fo)) {
            ThemeManager.activeTheme().accentColor()
        } else {
            ThemeManager.activeTheme().iconColor()
        }
        iconView.drawable?.setTint(iconColor)
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        // The oval background is only assigned when the preference is on. Otherwise the background
        // is left as it is.
        if (ThemeManager.prefs().iconBackground().getValue()) {
            val gd = GradientDrawable()
            gd.setColor(context.getColor(ColorResources.color_bg_white_mobile_0))
            gd.shape = GradientDrawable.OVAL
            iconView.background = gd
        }

        // With no listener set, no click handler is attached during binding.
        if (listener != null) {
            holder.itemView.setOnClickListener { v -> onIconClick(holder, v) }
        }
    }

    private fun bindTextItem(holder: TextViewHolder, fo: FunItem) {
        val iconView = holder.getIconView() ?: return
        iconView.setImageResource(fo.iconRes)

        val context = iconView.context ?: return
        val bgDrawable: Int
        val color: Int
        // Selected text items use a fixed violet color instead of the theme accent.
        if (isItemChecked(fo)) {
            bgDrawable = Drawables.bg_candidates_menu_item_selected
            color = context.getColor(ColorResources.color_chrome_violet)
        } else {
            bgDrawable = Drawables.bg_candidates_menu_item_unselected
            color = ThemeManager.activeTheme().iconColor()
        }

        holder.itemView.setBackgroundResource(bgDrawable)
        val drawable = iconView.drawable
        drawable?.setTint(color)

        if (listener != null) {
            holder.itemView.setOnClickListener { v -> onTextClick(holder, v) }
        }
    }

    /**
     * adapterPosition is NO_POSITION (-1) while the item is being removed, so the listener must
     * check it.
     */
    private fun onIconClick(holder: IconViewHolder, view: View) {
        listener?.onCandidateClick(this, view, holder.adapterPosition)
    }

    private fun onTextClick(holder: TextViewHolder, view: View) {
        listener?.onCandidateClick(this, view, holder.adapterPosition)
    }

    private class DiffCallback(
        private val oldList: List<FunItem>,
        private val newList: List<FunItem>,
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldMessage = oldList[oldItemPosition]
            val newMessage = newList[newItemPosition]

            return oldMessage.id() == newMessage.id()
        }

        /**
         * Always true, so items with the same id are never rebound by a diff.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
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
         * findViewById gives null if the layout lacks this id, which is why the getter is
         * nullable.
         */
        private val iconView = itemView.findViewById<ImageView>(IdRes.candidates_menu_item)
        fun getIconView(): ImageView? {
            return iconView
        }
    }

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iconView = itemView.findViewById<ImageView>(IdRes.candidates_menu_item_icon)
        fun getIconView(): ImageView? {
            return iconView
        }
    }
}
