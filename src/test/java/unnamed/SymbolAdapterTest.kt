/*
 * Robolectric tests of SymbolAdapter that build one real view holder per case and inspect its
 * label and layout size. holder() attaches a RecyclerView with CustomFlexboxLayoutManager as the
 * parent, creates a holder for a single symbol and binds it at position 0. label() first writes
 * the symbol label mode into AppPrefs and only then builds the holder, so the new holder sees that
 * mode.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.manager.layout.CustomFlexboxLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SymbolAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun holder(mode: EmojiMenuMode, page: Int, symbol: String): SymbolAdapter.SymbolViewHolder {
        val parent = RecyclerView(context).apply { layoutManager = CustomFlexboxLayoutManager(context) }
        // The click callback is ignored; these tests only read the bound views.
        val adapter = SymbolAdapter(context, mode, page) { _, _ -> }
        adapter.items = listOf(symbol)
        return adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
    }

    /** The label under a symbol, or null when it is hidden. */
    private fun label(filter: SymbolFilterMode, mode: EmojiMenuMode, page: Int, symbol: String): String? {
        AppPrefs.getInstance().getKeyboard().getSymbolLabelMode().setValue(filter)
        // A hidden label view gives null even if it still holds text.
        return holder(mode, page, symbol).labelView.takeIf { it.isVisible }?.text?.toString()
    }

    @Test
    fun labelsShowOnlyInSymbolModeWhereTheFilterModeSays() {
        // Under All, "，" on symbol page 3 is labelled while "@" is not. Emoticon mode hides the
        // label even for "，". OnlyUsed labels page 0 but not page 1, and None hides every label.
        assertEquals("逗号", label(SymbolFilterMode.All, EmojiMenuMode.Symbol, 3, "，"))
        assertEquals(null, label(SymbolFilterMode.All, EmojiMenuMode.Symbol, 3, "@"))
        assertEquals(null, label(SymbolFilterMode.All, EmojiMenuMode.Emoticon, 0, "，"))
        assertEquals("逗号", label(SymbolFilterMode.OnlyUsed, EmojiMenuMode.Symbol, 0, "，"))
        assertEquals(null, label(SymbolFilterMode.OnlyUsed, EmojiMenuMode.Symbol, 1, "，"))
        assertEquals(null, label(SymbolFilterMode.None, EmojiMenuMode.Symbol, 0, "，"))
    }

    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp")
    fun largeEmojiLayoutPutsThreeItemsARowOnTheSecondEmojiPage() {
        // The large-screen qualifiers above give a 600dp-wide configuration, and FeatureFlags is
        // initialised with it before any holder is built.
        FeatureFlags.init(context)
        val density = context.resources.displayMetrics.density
        val large = holder(EmojiMenuMode.Emojicon, 1, "😀").itemView.layoutParams
        // Only Emojicon page 1 is sized: a third of the keyboard width less 18dp. At density 2
        // that is (width − 36) / 3 px; page 2 and Symbol mode wrap their content.
        assertEquals((AppContainer.getInstance().keyboardWidth() - (18 * density).toInt()) / 3, large.width)
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, holder(EmojiMenuMode.Emojicon, 2, "😀").itemView.layoutParams.width)
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, holder(EmojiMenuMode.Symbol, 1, "，").itemView.layoutParams.width)
    }
}
