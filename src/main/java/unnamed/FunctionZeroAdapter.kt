/*
 * Adapts a no-argument Boolean lambda to AppBarConfig.Callback, running it from handle() and
 * exposing it as the function delegate that equals and hashCode compare.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionZeroAdapter(
	private val function: () -> Boolean,
) : AppBarConfig.Callback, FunctionAdapter {
	override fun handle() = function()

	override fun getFunctionDelegate(): Function<*> = function

	// Adapters are equal when they wrap the same function.
	override fun equals(other: Any?): Boolean =
		if (other is AppBarConfig.Callback && other is FunctionAdapter) {
			getFunctionDelegate() == other.getFunctionDelegate()
		} else {
			false
		}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
