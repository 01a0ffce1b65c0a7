/*
 * Shows a list of character names in fixed-size cells and reports a tapped character to the click
 * listener. A tap swaps that cell's name for a pulsing loading view, and the adapter-wide
 * selectedHolder blocks further taps until that holder hides its loading again. Binding a holder
 * always clears its loading state first.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ReplyMsgCharacterAdapter(
	context: Context,
	private val itemWidth: Int,
	private val itemHeight: Int,
) : RecyclerView.Adapter<ReplyMsgCharacterAdapter.CharacterViewHolder>() {

	private val inflater = LayoutInflater.from(context)
	private val characters = mutableListOf<Character>()

	private var clickListener: CharacterClickListener? = null

	/**
	 * Set by showLoading and cleared only by the same holder's hideLoading; while it is non-null,
	 * every item's click is ignored.
	 */
	private var selectedHolder: CharacterViewHolder? = null

	override fun getItemCount(): Int {
		return characters.size
	}

	override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
		val character = characters[position]
		holder.nameView.setText(character.name)
		// A recycled holder may still show another item's loading.
		holder.hideLoading()

		holder.itemView.setOnClickListener {
			if (selectedHolder != null) {
				return@setOnClickListener
			}
			holder.showLoading()
			clickListener?.onCharacterClick(character)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder {
		return inflater.inflate(R.layout.reply_msg_character_item, parent, false).run {
			// Replaces the inflated layout params, so each cell takes the width and height passed
			// to the constructor.
			layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
			CharacterViewHolder(this)
		}
	}

	fun setCharacters(characterList: List<Character>) {
		characters.clear()
		characters.addAll(characterList)
		// The whole list is replaced, so every visible item is rebound.
		notifyDataSetChanged()
	}

	fun setClickListener(clickListener: CharacterClickListener?) {
		this.clickListener = clickListener
	}

	inner class CharacterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val nameView: TextView = view.findViewById(R.id.tv_character)
		private val loadingView: View = view.findViewById(R.id.loading_container)

		private var pulseAnimator: ValueAnimator? = null

		fun showLoading() {
			// Stops any earlier pulse so two animators never drive the same view.
			pulseAnimator?.cancel()
			selectedHolder = this
			nameView.visibility = View.GONE
			loadingView.visibility = View.VISIBLE

			// Scale runs 1 to 1.2 and back, 350 ms each way, until cancelled.
			pulseAnimator = ValueAnimator.ofFloat(1f, 1.2f).apply {
				duration = 350L
				repeatCount = ValueAnimator.INFINITE
				repeatMode = ValueAnimator.REVERSE
				addUpdateListener { animator ->
					val scale = animator.animatedValue as Float
					loadingView.scaleX = scale
					loadingView.scaleY = scale
				}
			}
			pulseAnimator?.start()
		}

		fun hideLoading() {
			pulseAnimator?.cancel()
			// Clears the selection only when this holder owns it, so a recycled holder cannot
			// unblock another item's loading.
			if (selectedHolder == this) {
				selectedHolder = null
			}
			nameView.visibility = View.VISIBLE
			loadingView.visibility = View.GONE
			// Cancel leaves the last animated scale, so it is reset to 1 here.
			loadingView.scaleX = 1f
			loadingView.scaleY = 1f
		}
	}
}
