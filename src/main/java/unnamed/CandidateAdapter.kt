/*
 * Shows the candidate list held by CandidateState in a RecyclerView, one themed EmojiTextView per
 * entry. Item count and text are read from CandidateState on every bind, so callers update that
 * state and then call refresh() to rebind every row. setSelectedIndex has to come before refresh
 * for the highlight to move.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

class CandidateAdapter(context: Context?) : RecyclerView.Adapter<CandidateAdapter.CandidateViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mListener: CandidateClickListener? = null
    /**
     * One-based: 0 highlights no row, and a value of 3 highlights the row at position 2.
     */
    private var selectedIndex: Int = 0

    fun setSelectedIndex(selectedIndex: Int){
        this.selectedIndex = selectedIndex
    }

    fun refresh(){
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return CandidateState.candidateCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        return CandidateViewHolder(mInflater.inflate(R.layout.sdk_item_recyclerview_candidates_bar, parent, false))
    }

    fun setListener(listener: CandidateClickListener?) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        // While CandidateState is busy, the row is left unbound and keeps whatever text and color
        // it already had.
        if (CandidateState.isBusy()) return
        val item = CandidateState.candidates()[position]
        holder.textView.text = item.text
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppContainer.getInstance().candidateTextSize().toFloat())
        holder.textView.setTextColor(if(selectedIndex - 1 == position) ThemeManager.currentTheme().highlightTextColor() else ThemeManager.currentTheme().textColor())
        if (mListener != null) {
            // The listener is attached only if one was set before binding; it receives this
            // adapter, the tapped view and the bound position.
            holder.textView.setOnClickListener {
                mListener?.onCandidateClick(this, it, position)
            }
        }
    }

    inner class CandidateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: EmojiTextView = itemView.findViewById(R.id.gv_candidates_bar_item)

        init {
            textView.setTextColor(ThemeManager.currentTheme().textColor())
        }
    }
}
