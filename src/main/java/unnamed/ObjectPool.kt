/*
 * Keeps up to limit released objects in a fixed array used as a stack, so acquire returns the most
 * recently released one, or null when the pool is empty.
 */
package unnamed

import androidx.core.util.Pools

internal open class ObjectPool(limit: Int) : Pools.Pool<Any> {

	private val items: Array<Any?> = arrayOfNulls(
		if (limit > 0)
			 limit
		else throw IllegalArgumentException("The max pool size must be > 0")
	)

	private var size = 0

	override fun acquire(): Any? =
		if (size > 0) {
			val lastItemIndex = --size
			val item = items[lastItemIndex]!!
			items[lastItemIndex] = null
			item
		} else {
			null
		}

	override fun release(instance: Any): Boolean {
		// The check compares by identity, so releasing an object that is already pooled throws,
		// while a full pool returns false.
		check(!contains(instance)) { "Already in the pool!" }
		if (size < items.size) {
			items[size++] = instance
			return true
		}
		return false
	}

	fun contains(instance: Any): Boolean {
		for (i in 0 until size) {
			if (items[i] === instance) {
				return true
			}
		}
		return false
	}
}
