package unnamed

/**
 * The one holder of the screen's and the keyboard's sizes, in pixels, read from the current display
 * each time (so they follow rotation). The keyboard fills the screen's width; its keys take 216 dp
 * of height (at most half the screen) below a 40 dp candidates bar.
 */
class AppContainer private constructor() {
    private fun metrics() = AppContextHolder.get().context().resources.displayMetrics

    fun screenWidth() = metrics().widthPixels
    fun screenHeight() = metrics().heightPixels

    fun keyboardWidth() = screenWidth()
    fun keyboardHeight() = minOf((216 * metrics().density).toInt(), screenHeight() / 2)

    /** The candidates bar's height, above the keys. */
    fun candidatesBarHeight() = (40 * metrics().density).toInt()

    /** The candidates' text size, in dp. */
    fun candidateTextSize() = 18

    /** The symbol and emoji menus' text size, in dp. */
    fun symbolTextSize() = 20

    companion object {
        private val container = AppContainer()

        @JvmStatic
        fun getInstance() = container
    }
}
