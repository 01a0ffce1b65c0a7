/*
 * Builds a keyboard panel that shows a grid of menu entries in a RecyclerView and acts on taps.
 * setupRecyclerView runs at construction. loadDefaultItems then fills the grid with three
 * input-mode entries that call switchInputMode. loadItems instead fills funItems from the database
 * rows and forwards taps to inputView.handleFunItem. setDragEnabled acts on the adapter from
 * loadItems: it attaches an ItemTouchHelper whose moves reorder funItems and write every item's
 * new index back to the database, with FunItemListener as the adapter callback that starts drags
 * and records toggled items.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.mivolia.lovechatkey.imemodule.data.theme.Theme
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import com.mivolia.lovechatkey.imemodule.manager.layout.CustomGridLayoutManager

import java.util.Collections
import java.util.LinkedList

class FunctionItemsPanel(context: Context, inputView: InputView) : InputPanelView(context, inputView) {

    /**
     * Created in setupRecyclerView during init, so it is non-null for every later call.
     */
    private var recyclerView: RecyclerView? = null
    private lateinit var theme: Theme
    /**
     * Only the adapter made by loadItems is stored here, and setDragEnabled and FunItemListener
     * act through this field. The adapter built in loadDefaultItems is never stored.
     */
    private var adapter: FunItemAdapter? = null
    /**
     * Kept so the next setDragEnabled call can detach it from the list.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Backs the adapter made by loadItems. Drag moves reorder it in place, and its order is the
     * order that gets saved.
     */
    val funItems: MutableList<MenuEntry> = LinkedList()

    init {
        setupRecyclerView(context)
    }

    fun loadDefaultItems() {
        val items: MutableList<MenuEntry> = LinkedList()
        // Each entry's type decides the mode chosen in switchInputMode, and the order here is the
        // grid order.
        items.add(MenuEntry(appContext.getString(R.string.keyboard_name_t9), DrawableIds.selece_input_mode_py9, MenuItemType.PinyinT9))
        items.add(MenuEntry(appContext.getString(R.string.keyboard_name_cn26), DrawableIds.selece_input_mode_py26, MenuItemType.Pinyin26Jian))
        items.add(MenuEntry(appContext.getString(R.string.keyboard_name_stroke), DrawableIds.selece_input_mode_stroke, MenuItemType.PinyinStroke))

        val adapter = FunItemAdapter(context, items)
        // Positions index the local items list, not funItems, because this adapter is built on
        // items.
        adapter.setItemClickListener { parent, view, position ->
            onItemClick(items, parent, view, position)
        }
        recyclerView!!.setAdapter(adapter)
    }

    private fun onItemClick(items: List<MenuEntry>, parent: RecyclerView.Adapter<*>?, view: View?, position: Int) {
        val item = items[position]
        switchInputMode(item)
    }

    private fun setupRecyclerView(context: Context) {
        theme = ThemeManager.currentTheme()
        recyclerView = RecyclerView(context)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.setItemAnimator(null)

        // Columns are how many 100dp cells fit across the keyboard width, rounded down. For
        // example, 1080px at density 3 gives 1080 / 300 = 3.
        val spanCount = AppContainer.getInstance().keyboardWidth() / (100 * context.resources.displayMetrics.density).toInt()
        val layoutManager = CustomGridLayoutManager(context, spanCount)
        recyclerView?.setLayoutManager(layoutManager)

        // itemOffset becomes the horizontal spacing between columns, and gap becomes the top
        // spacing of every row after the first.
        val itemOffset = (18 * context.resources.displayMetrics.density).toInt()
        val gap = (18 * context.resources.displayMetrics.density).toInt()
        recyclerView?.addItemDecoration(GridSpacingDecoration(spanCount, itemOffset, gap))

        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val topMargin = (18 * context.resources.displayMetrics.density).toInt()
        // The margins inset the grid by 18dp on top and 24dp on each side.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.topMargin = topMargin
        params.leftMargin = padding
        params.rightMargin = padding
        recyclerView?.setLayoutParams(params)

        addView(recyclerView)
    }

    private fun onFunItemClicked(parent: RecyclerView.Adapter<*>?, view: View?, position: Int) {
        // The position comes from the adapter built in loadItems, which shares this list.
        val item = funItems.get(position)
        inputView.handleFunItem(item.type)
    }

    fun setDragEnabled(enabled: Boolean) {
        // The earlier helper is detached first, so toggling never stacks helpers on the list.
        itemTouchHelper?.attachToRecyclerView(null)
        if (enabled) {
            val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Allows dragging in all four directions and no swiping, since the swipe flags
                    // are 0.
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                    return makeMovementFlags(dragFlags, 0)
                }

                override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    val fromPos = source.getBindingAdapterPosition()
                    val toPos = target.getBindingAdapterPosition()
                    // Adjacent swaps shift every item between the two positions by one. Moving A
                    // from 0 to 2 in [A, B, C] swaps 0↔1, then 1↔2, giving [B, C, A].
                    if (fromPos < toPos) {
                        for (i in fromPos until toPos) {
                            Collections.swap(funItems, i, i + 1)
                        }
                    } else {
                        for (i in fromPos downTo toPos + 1) {
                            Collections.swap(funItems, i, i - 1)
                        }
                    }
                    adapter?.notifyItemMoved(fromPos, toPos)
                    // Every item's index is written on each move step, not just the moved pair, so
                    // the stored order matches the whole list after the shift.
                    funItems.forEachIndexed { index, item ->
                        DataBaseKT.getInstance().funItemDao().saveOrder(FunItemEntity(item.type.name, 0, index))
                    }
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                // Drags start only through FunItemListener.onStartDrag, never by long-pressing a
                // row.
                override fun isLongPressDragEnabled(): Boolean = false

                override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = true
            })

            // The callback lets the adapter start drags on this helper, which is attached to the
            // list right after.
            adapter?.setFunItemCallback(FunItemListener(itemTouchHelper, this))
            itemTouchHelper.attachToRecyclerView(recyclerView)
            this.itemTouchHelper = itemTouchHelper
        } else {
            adapter?.setFunItemCallback(null)
        }
        // Rebinds every row so the change of callback takes effect at once.
        adapter?.notifyDataSetChanged()
    }

    fun switchInputMode(item: MenuEntry) {
        val inputData = when (item.type) {
            // Each type maps to a numeric mode value and a schema name. PinyinT9 and any other
            // unlisted type fall to the else branch.
            MenuItemType.Pinyin26Jian -> Pair(4096, "pinyin")
            MenuItemType.PinyinHandWriting -> Pair(12288, "handwriting")
            MenuItemType.PinyinLx17 -> Pair(24576, "double_pinyin_ls17")
            MenuItemType.PinyinStroke -> Pair(28672, "stroke")
            MenuItemType.Pinyin26Double -> {
                // Double pinyin shares the mode value of 26-key pinyin and differs only in the
                // schema. The schema is read from preferences on each call.
                val schema = AppPrefs.getInstance().getDoublePinyin().getScheme().getValue()
                Pair(4096, "double_pinyin_$schema")
            }
            else -> Pair(8192, "t9_pinyin")
        }
        // The mode is stored before the keyboard is reloaded.
        FeatureFlags.setInputMode(inputData)
        inputView.reloadKeyboard()
    }

    /**
     * A new listener is built on each setDragEnabled(true) call and holds that call's helper.
     */
    class FunItemListener(private val touchHelper: ItemTouchHelper, private val panel: FunctionItemsPanel) : FunItemAdapter.FunItemCallback {

        override fun onStartDrag(holder: RecyclerView.ViewHolder) {
            touchHelper.startDrag(holder)
        }

        override fun onItemToggle(adapter: RecyclerView.Adapter<*>?, item: MenuEntry, pos: Int) {
            // Inserts a row for a type not yet stored and otherwise updates it. Both paths pass 1
            // as the second field.
            if (DataBaseKT.getInstance().funItemDao().findByName(item.type.name) == null) {
                DataBaseKT.getInstance().funItemDao().insert(FunItemEntity(item.type.name, 1))
            } else {
                DataBaseKT.getInstance().funItemDao().update(FunItemEntity(item.type.name, 1))
            }
            // Refreshes the input view's items first, then rebinds this panel's rows.
            panel.inputView.refreshFunItems()
            panel.adapter?.notifyDataSetChanged()
        }
    }

    fun loadItems() {
        // The list is cleared first, so a repeated call rebuilds it rather than appending to it.
        funItems.clear()
        val dbItems = DataBaseKT.getInstance().funItemDao().getAll()
        for (dbItem in dbItems) {
            // Rows whose type has no entry in menuItems are skipped, so funItems can be shorter
            // than the table.
            val item = menuItems.get(MenuItemType.fromName(dbItem.typeName))
            if (item != null) {
                funItems.add(item)
            }
        }

        // A fresh adapter has no drag callback until setDragEnabled(true) runs again.
        val adapter = FunItemAdapter(context, funItems)
        this.adapter = adapter
        adapter.setItemClickListener { parent, view, position ->
            onFunItemClicked(parent, view, position)
        }
        recyclerView?.setAdapter(this.adapter)
    }

    class GridSpacingDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val topSpacing: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * Example with spanCount 3 and spacing 54px: position 4 is column 1, so it gets 27px on
         * both sides plus topSpacing on top. Position 0 gets 0 on the left, 27 on the right and no
         * top offset.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The column is computed as if each item takes exactly one span.
            val column = position % spanCount

            outRect.left = if (column == 0) 0 else spacing / 2
            outRect.right = if (column == spanCount - 1) 0 else spacing / 2

            // Only rows after the first get top spacing.
            if (position >= spanCount) {
                outRect.top = topSpacing
            }
        }
    }
}
