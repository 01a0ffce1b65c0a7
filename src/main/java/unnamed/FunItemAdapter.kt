/*
 * Builds each grid cell in code as a vertical column of a "+" toggle, a square icon and a name,
 * and binds it to an entry of a fixed list, tinted from the current theme on each bind. Listeners
 * are set anew on every bind and read the holder's adapter position only when they fire, so an
 * item moved since its bind reports where it is now.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

/**
 * The function items panel's grid: each item shows its icon and name, and a tap goes to the click
 * listener. With a FunItemCallback set (dragging on), a long press starts dragging the item and
 * its "+" mark toggles it.
 */
class FunItemAdapter(context: Context, private val items: List<MenuEntry>) : RecyclerView.Adapter<FunItemAdapter.Holder>() {

    interface FunItemCallback {
        fun onStartDrag(holder: RecyclerView.ViewHolder)

        fun onItemToggle(adapter: RecyclerView.Adapter<*>?, item: MenuEntry, pos: Int)
    }

    class Holder(view: View, val icon: ImageView, val name: TextView, val toggle: TextView) : RecyclerView.ViewHolder(view)

    /**
     * The icon's side in pixels, fixed when the adapter is made: 36 dp, for example 108 px at
     * density 3.
     */
    private val iconSize = KeyboardHelper.dpToPx(36)
    private var clickListener: ((RecyclerView.Adapter<*>?, View?, Int) -> Unit)? = null
    private var callback: FunItemCallback? = null

    fun setItemClickListener(listener: (RecyclerView.Adapter<*>?, View?, Int) -> Unit) {
        clickListener = listener
    }

    fun setFunItemCallback(callback: FunItemCallback?) {
        this.callback = callback
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val view = LinearLayout(context)
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER_HORIZONTAL
        val toggle = TextView(context)
        toggle.text = "+"
        val icon = ImageView(context)
        val name = TextView(context)
        view.addView(toggle)
        view.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
        view.addView(name)
        return Holder(view, icon, name, toggle)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val theme = ThemeManager.currentTheme()
        holder.icon.setImageResource(item.iconRes)
        // Mutating first gives this drawable its own state, so the tint does not reach other
        // drawables loaded from the same resource.
        holder.icon.drawable?.mutate()?.setTint(theme.iconColor())
        holder.name.text = item.name
        holder.name.setTextColor(theme.textColor())
        holder.toggle.setTextColor(theme.accentColor())
        holder.itemView.setOnClickListener { v -> clickListener?.invoke(this, v, holder.bindingAdapterPosition) }
        // Captured here, so the listeners below keep the callback of this bind; after
        // setFunItemCallback changes it, items must be bound again to follow.
        val callback = callback
        // INVISIBLE rather than GONE keeps the toggle's room, so icons sit at one height with
        // dragging on or off.
        holder.toggle.visibility = if (callback == null) View.INVISIBLE else View.VISIBLE
        holder.toggle.setOnClickListener {
            callback?.onItemToggle(this, items[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener {
            callback?.onStartDrag(holder)
            // With no callback the long press is left unconsumed.
            callback != null
        }
    }
}
