/*
 * Builds each row in code as a centred TextView, padded and coloured from the current theme when
 * the holder is created, and fills it on bind with the string at its position.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

/** Shows an array of strings as a list of rows, one text each, in the keyboard's theme. */
class StringArrayAdapter(private val context: Context, private val items: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Padding is set in dp and converted here: with a density of 2.0, 12 dp becomes 24 px
        // above and below the text.
        val density = context.resources.displayMetrics.density
        val view = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(0, (12 * density).toInt(), 0, (12 * density).toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // The colour is read only when a row is created, so a recycled row keeps the theme
            // colour it was made with.
            setTextColor(ThemeManager.currentTheme().keyTextColor())
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position]
    }

    override fun getItemCount() = items.size
}
