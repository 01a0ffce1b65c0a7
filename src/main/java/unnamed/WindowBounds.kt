package unnamed

import android.graphics.Rect

/**
 * Integer bounds of a rectangle given by its left, top, right and bottom edges.
 */
class WindowBounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    /**
     * Whether both the width and the height are zero.
     */
    fun isEmpty() = height == 0 && width == 0

    /**
     * Not clamped: left 10 and right 4 give -6. By isEmpty, bounds 0 wide and 5 high are not
     * empty.
     */
    val width: Int get() = right - left

    val height: Int get() = bottom - top

    fun toRect() = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowBounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    /**
     * Hashes the same four edges that equals compares, so equal bounds give equal hashes.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String =
        "${WindowBounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"

}
