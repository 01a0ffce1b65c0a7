package unnamed

import java.util.Arrays

object ArrayUtils {
    /** The index of [value] in the first [size] items of the sorted [array], else -(insertion point) - 1. */
    fun binarySearch(array: IntArray, size: Int, value: Int): Int = Arrays.binarySearch(array, 0, size, value)
}
