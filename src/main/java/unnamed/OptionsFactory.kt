/*
 * Builds options through OptionsBuilder, either filled from the given pairs or flagged empty.
 */
package unnamed

abstract class OptionsFactory {
	companion object {
		fun of(
			vararg pairs: Options.OptionPair
		): OptionsBuilder =
			OptionsBuilder(empty = false)
				.apply { putAll(*pairs) }

		fun createEmptyOptions(): Options = OptionsBuilder(empty = true)
	}
}
