/*
 * Lists characters as fixed-size tappable cells and shows a pulsing loading view on the one
 * tapped. The adapter-wide selectedHolder marks the cell that is loading, so at most one load
 * starts at a time. A tap calls startLoading and then the listener, and only stopLoading, which
 * every bind also runs, clears the marker again.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class SayHelloCharacterAdapter(
    context: Context,
    private val itemWidth: Int,
    private val itemHeight: Int
) : RecyclerView.Adapter<SayHelloCharacterAdapter.CharacterViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val characters = mutableListOf<Character>()
    /**
     * Set by startLoading and cleared only by stopLoading on that same holder; while it is
     * non-null, taps on any cell are ignored.
     */
    private var selectedHolder: CharacterViewHolder? = null
    private var clickListener: CharacterClickListener? = null

    inner class CharacterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_character)
        val loadingView: View = view.findViewById(R.id.loading_container)
        private var animator: ValueAnimator? = null

        fun startLoading() {
            // Cancel any earlier pulse on this holder so two animators never write the scale at
            // once.
            animator?.cancel()
            selectedHolder = this
            textView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            // Scales from 1.0 to 1.2 and back, each way taking 350 ms, until cancelled.
            animator = ValueAnimator.ofFloat(1f, 1.2f).apply {
                duration = 350
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener { value ->
                    val scale = value.animatedValue as Float
                    loadingView.scaleX = scale
                    loadingView.scaleY = scale
                }
                start()
            }
        }

        fun stopLoading() {
            animator?.cancel()
            // Only the holder that is loading may clear the shared marker, so stopping an idle
            // holder leaves another cell's load in place.
            if (selectedHolder == this) {
                selectedHolder = null
            }
            textView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            // Cancelling leaves the view at whatever scale it had reached, so restore 1 here.
            loadingView.scaleX = 1f
            loadingView.scaleY = 1f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder {
        val view = inflater.inflate(R.layout.say_hello_character_item, parent, false)
        // Forces every cell to the constructor's width and height, overriding the size given in
        // the layout.
        view.layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
        return CharacterViewHolder(view)
    }

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        val character = characters[position]
        holder.textView.text = character.name
        // A recycled holder may still show another item's loading.
        holder.stopLoading()
        holder.itemView.setOnClickListener {
            // Ignore taps while another item is still loading.
            if (selectedHolder != null) {
                return@setOnClickListener
            }
            holder.startLoading()
            clickListener?.onCharacterClick(character)
        }
    }

    override fun getItemCount(): Int = characters.size

    fun setCharacters(data: List<Character>) {
        characters.clear()
        characters.addAll(data)
        // Each rebound row runs stopLoading in onBindViewHolder, so those rows also drop any
        // loading state they showed.
        notifyDataSetChanged()
    }

    fun setClickListener(listener: CharacterClickListener?) {
        clickListener = listener
    }

}
