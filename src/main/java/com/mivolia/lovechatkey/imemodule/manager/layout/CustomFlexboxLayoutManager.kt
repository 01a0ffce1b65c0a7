/*
 * Wraps FlexboxLayoutManager so that an IndexOutOfBoundsException thrown during vertical scrolling
 * is caught here instead of propagating out of the RecyclerView.
 */
package com.mivolia.lovechatkey.imemodule.manager.layout

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class CustomFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (ignored: IndexOutOfBoundsException) {
            // Returning 0 tells RecyclerView that no distance was scrolled, so this scroll step is
            // dropped.
            0
        }
    }
}
