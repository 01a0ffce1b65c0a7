/*
 * Converts dp to whole pixels by display density, rounding halves up.
 */
package unnamed

object KeyboardHelper {
    fun dpToPx(dp: Int): Int = (dp * AppContextHolder.get().context().resources.displayMetrics.density + 0.5f).toInt()
}
