/*
 * Keeps at most maxSize strings in insertion order, dropping the oldest when full; popLast returns
 * the newest.
 */
package unnamed

class BoundedHistory(val maxSize: Int) {

    private val items = ArrayDeque<String>()

    fun clear() {
        items.clear()
    }

    fun popLast(): String? {
        return items.removeLastOrNull()
    }

    fun addItem(item: String) {
        if (items.size >= maxSize) {
            items.removeFirst()
        }
        items.add(item)
    }
}
