/*
 * Receives a tapped candidate's adapter, its view and its list position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface CandidateClickListener {
    fun onCandidateClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
