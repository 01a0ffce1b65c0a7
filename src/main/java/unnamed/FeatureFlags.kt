package unnamed

import android.content.Context

object FeatureFlags {
    @Volatile
    private var largeEmojiLayout = false

    /** Large screens (600 dp and wider) lay emoji out large. */
    fun init(context: Context) {
        largeEmojiLayout = context.resources.configuration.smallestScreenWidthDp >= 600
    }

    fun isLargeEmojiLayout(): Boolean = largeEmojiLayout

    fun isRawInputCandidateEnabled(): Boolean = AppPrefs.getInstance().getKeyboard().getRawInputCandidate().getValue()

    /** Whether the emoji and emoticon menus show the hot group second, after the recents. */
    fun isHotEmojiGroupEnabled(): Boolean = AppPrefs.getInstance().getKeyboard().getHotEmojiGroup().getValue()

    /** Stores an input mode's code and its Rime schema, which InputView.reloadKeyboard reads. */
    fun setInputMode(mode: Pair<Int, String>) {
        val keyboard = AppPrefs.getInstance().getKeyboard()
        keyboard.getInputMode().setValue(mode.first)
        keyboard.getSchema().setValue(mode.second)
    }
}
