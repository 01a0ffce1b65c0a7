package unnamed

/**
 * A reusable placeholder object marking removed items in a [SparseArray]
 */
private val TOMBSTONE = Any()

/**
 * Compacts the array by removing tombstoned items. After compacting, the size of the array may
 * be lower.
 *
 * This method is not safe to call in the middle of a foreach loop.
 */
fun SparseArray.compact() = compactInPlace(this)

/**
 * Gets the item stored at [k], returning `null`
 * if the item at [k] is not set, or was tombstoned.
 */
operator fun SparseArray.get(k: Int): Any? {
    // A negative index means the key is absent; keys must stay sorted within the first size slots.
    val i = ArrayUtils.binarySearch(keys, size, k)
    if (i < 0 || values[i] === TOMBSTONE) {
        return null
    }
    return values[i]
}

/**
 * Gets the item stored at [k], returning the
 * fallback value [defaultValue] if the item at [k]
 * is not set, or was tombstoned.
 */
fun SparseArray.getOrDefault(k: Int, defaultValue: Any?): Any? {
    val i = ArrayUtils.binarySearch(keys, size, k)

    return if (i < 0 || values[i] === TOMBSTONE) {
        defaultValue
    } else {
        values[i]
    }
}

/**
 * Shares the one sentinel so removals marked elsewhere are recognised by identity in get and
 * compact.
 */
fun getTombstone(): Any {
    return TOMBSTONE
}

/**
 * Compacts the array by removing tombstoned items.
 *
 * After this call the [SparseArray.size] of the array may be lower.
 *
 * This method is not safe to call inside a foreach loop.
 */
private fun compactInPlace(array: SparseArray) {
    var squeezeIndex = 0
    val sz = array.size
    val keys = array.keys
    val values = array.values

    // Keeps order while squeezing out tombstones, e.g. values [a, TOMBSTONE, b] become [a, b,
    // null] with size 2.
    for (readIndex in 0 until sz) {
        val value = values[readIndex]
        if (value !== TOMBSTONE) {
            if (readIndex != squeezeIndex) {
                keys[squeezeIndex] = keys[readIndex]
                values[squeezeIndex] = value
                values[readIndex] = null
            }
            squeezeIndex++
        }
    }

    array.garbageCollected = false
    array.size = squeezeIndex
}
