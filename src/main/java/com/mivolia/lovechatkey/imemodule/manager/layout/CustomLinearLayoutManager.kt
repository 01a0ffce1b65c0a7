/*
 * Wraps LinearLayoutManager, passing its orientation and reverseLayout arguments through
 * unchanged, so that an IndexOutOfBoundsException thrown during child layout or vertical scrolling
 * is caught here instead of propagating.
 */
package com.mivolia.lovechatkey.imemodule.manager.layout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // If this throws, the layout pass ends silently; nothing is rethrown or retried.
            super.onLayoutChildren(recycler, state)
        } catch (ignored: IndexOutOfBoundsException) {
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (ignored: IndexOutOfBoundsException) {
            // Returning 0 tells RecyclerView that no scroll distance was consumed.
            0
        }
    }
}
