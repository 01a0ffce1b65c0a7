/*
 * Shows a key view with a vertical list of stored prefix entries laid over it, and tapping an
 * entry sends that entry's content as text to the input view. Entries are loaded once at
 * construction. On each layout update, onLayoutUpdate assigns the soft keyboard first and then
 * calls setupPrefixList, which sizes the list from a key on that keyboard.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import com.mivolia.lovechatkey.imemodule.libs.recyclerview.SwipeRecyclerView

class PrefixKeyboardView (context: Context, inputView: InputView) : BaseInputView(context, inputView) {

    /**
     * Titles feed the list and contents feed the typed text, both matched by the same index.
     */
    val entries: List<PrefixEntry>

    /**
     * Inflated once without a parent; setupPrefixList detaches and re-adds it on each layout
     * update.
     */
    var recyclerView: SwipeRecyclerView = View.inflate(context, R.layout.sdk_view_rv_prefix, null) as SwipeRecyclerView
    /**
     * Footer row for the list, with 20dp margins on each side, holding the settings button.
     */
    private val container: LinearLayout = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = (20 * resources.displayMetrics.density).toInt()
            topMargin = (20 * resources.displayMetrics.density).toInt()
            rightMargin = (20 * resources.displayMetrics.density).toInt()
            bottomMargin = (20 * resources.displayMetrics.density).toInt()
        }
        gravity = Gravity.CENTER
    }


    init {
        ImageView(context).apply {
            setPadding((5 * resources.displayMetrics.density).toInt(), (5 * resources.displayMetrics.density).toInt(), (5 * resources.displayMetrics.density).toInt(), (5 * resources.displayMetrics.density).toInt())
            setImageResource(R.drawable.ic_menu_setting)
            drawable.setTint(ThemeManager.currentTheme().keyTextColor())
            setOnClickListener {
                openSettings(context, it)
            }
        }.let {
            container.addView(it)
        }

        entries = DataBaseKT.getInstance().prefixDao().getAll()
    }

    override fun onLayoutUpdate() {
        // The key view is created and attached only on the first call, and later calls only swap
        // its soft keyboard.
        if (keysView == null) {
            keysView = KeyboardView(context)
            addView(keysView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ))
            keysView!!.inputView = inputView
        }
        keysView!!.softKeyboard = AppManager.instance.getSoftKeyboard(12288)

        setupPrefixList()

        keysView!!.invalidate()
    }

    fun setupPrefixList() {

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Detaching first lets the list be added again with fresh constraints, because addView
        // rejects a child that already has a parent.
        recyclerView.parent?.let { (it as ViewGroup).removeView(recyclerView) }
        if (recyclerView.footerCount <= 0) {
            recyclerView.addFooterView(container)
        }

        val softKeyboard = keysView?.softKeyboard
        // The soft keyboard must contain this key, or the next statement throws. The list takes
        // the key's width and spans from its top to its bottom.
        val key = softKeyboard?.findKey(-12)
        val params = LayoutParamsFactory.constraintParams(
            this,
            key!!.width(),
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            marginEnd = 0
            // The bottom margin is the space below the key. For example, a keyboard height of 300,
            // a key bottom of 250 and a padding of 4 give 54.
            setMargins(
                softKeyboard!!.horizontalPadding(),
                key.top() + softKeyboard.verticalPadding(),
                softKeyboard.horizontalPadding(),
                AppContainer.getInstance().keyboardHeight() - key.bottom() + softKeyboard.verticalPadding(),
            )
        }

        addView(recyclerView, params)

        val adapter = StringArrayAdapter(context, entries.map { it.title() }.toTypedArray())
        recyclerView.adapter = null
        // The listener is set between clearing and setting the adapter, so it is in place before
        // rows are bound.
        recyclerView.setOnItemClickListener { view, i ->
            onItemSelected(this, view, i)
        }
        recyclerView.adapter = adapter
    }

    companion object {

        private fun openSettings(context: Context?, view: View) {
            SettingsLauncher.open(
                context!!, Bundle().apply {
                    putInt("type", 0)
                }
            )
        }

        /**
         * position must fall within entries, or the lookup throws.
         */
        fun onItemSelected(keyboard: PrefixKeyboardView, view: View, position: Int) {
            KeyEventData(text = keyboard.entries.map { it.content() }[position]).let {
                keyboard.inputView.responseKeyEvent(it)
            }
        }

    }
}
