package unnamed

import android.graphics.Rect

/** One key: the key code it sends (0 commits its label), its label and its share of its row's width. */
class SoftKey(val code: Int, val label: String, val weight: Float) {
    /** Its place once laid out, inside the keyboard's padding. */
    val rect = Rect()

    fun width() = rect.width()
    fun top() = rect.top
    fun bottom() = rect.bottom
}

/** A keyboard loaded by AppManager: rows of keys, each row with its share of the height. */
class SoftKeyboard(val rows: List<Pair<Float, List<SoftKey>>>) {
    private var horizontalPadding = 0
    private var verticalPadding = 0

    fun horizontalPadding() = horizontalPadding
    fun verticalPadding() = verticalPadding

    fun keys() = rows.flatMap { it.second }

    fun findKey(code: Int) = keys().firstOrNull { it.code == code }

    /** The key under a point of the keyboard view, or null. */
    fun keyAt(x: Int, y: Int) = keys().firstOrNull { it.rect.contains(x - horizontalPadding, y - verticalPadding) }

    /** Places the keys in a view of the given size, keeping a hundredth of each side as padding. */
    fun layout(width: Int, height: Int) {
        horizontalPadding = width / 100
        verticalPadding = height / 100
        val innerWidth = width - 2 * horizontalPadding
        val innerHeight = height - 2 * verticalPadding
        val rowWeights = rows.sumOf { it.first.toDouble() }
        var top = 0.0
        for ((rowWeight, keys) in rows) {
            val bottom = top + innerHeight * rowWeight / rowWeights
            val keyWeights = keys.sumOf { it.weight.toDouble() }
            var left = 0.0
            for (key in keys) {
                val right = left + innerWidth * key.weight / keyWeights
                key.rect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                left = right
            }
            top = bottom
        }
    }
}
