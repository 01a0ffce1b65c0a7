/*
 * Wraps whatever adapter it is given, so that footer views follow that adapter's items and each
 * bound item gets a click listener that reports its position. The footer list is shared with the
 * wrapper, so footers added before or after setAdapter both show.
 */
package com.mivolia.lovechatkey.imemodule.libs.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows its footer views after the items of the adapter it is given, and hands
 * a tap on an item (not on a footer) to its item click listener with the item's position.
 */
class SwipeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private val footers = mutableListOf<View>()
    private var onItemClickListener: OnItemClickListener? = null

    val footerCount: Int
        get() = footers.size

    fun addFooterView(view: View) {
        footers.add(view)
        adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter?.let { WrapperAdapter(it) })
    }

    @Suppress("UNCHECKED_CAST")
    private inner class WrapperAdapter(val inner: Adapter<*>) : Adapter<ViewHolder>() {
        private val items = inner as Adapter<ViewHolder>

        init {
            inner.registerAdapterDataObserver(object : AdapterDataObserver() {
                override fun onChanged() = notifyDataSetChanged()
            })
        }

        override fun getItemCount() = items.itemCount + footers.size

        /** Footers take view types below zero: -1 for the first. */
        override fun getItemViewType(position: Int) =
            if (position < items.itemCount) items.getItemViewType(position) else items.itemCount - position - 1

        /**
         * Undoes the footer view type. With 5 items, position 6 got type 5 - 6 - 1 = -2, and -(-2)
         * - 1 = 1 picks the second footer. The inner adapter's own types must therefore not be
         * negative.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType < 0) {
                // The footer is taken off any earlier parent first, because a view can have only
                // one.
                val footer = footers[-viewType - 1]
                (footer.parent as? ViewGroup)?.removeView(footer)
                return object : ViewHolder(footer) {}
            }
            return items.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Footer holders are not bound, so footers get no item click listener.
            if (position >= items.itemCount) return
            items.onBindViewHolder(holder, position)
            // The position is read at tap time, so a row moved since binding reports where it is
            // now; a holder no longer in the adapter reports nothing.
            holder.itemView.setOnClickListener { view ->
                holder.bindingAdapterPosition.takeIf { it != NO_POSITION }?.let { onItemClickListener?.onItemClick(view, it) }
            }
        }
    }
}
