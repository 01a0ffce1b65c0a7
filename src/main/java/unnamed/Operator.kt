/*
 * Base type for expression operators, holding symbol, precedence, associativity and arity.
 * isSymbolChar checks a character against the fixed SYMBOL_CHARS list.
 */
package unnamed

abstract class Operator(val symbol: String, val precedence: Int, val rightAssociative: Boolean, val arity: Int) {
    abstract fun evaluate(vararg values: Double): Double

    companion object {
        val SYMBOL_CHARS = charArrayOf('+', '-', '*', '/', '%', '^', '!', '#', '§', '$', '&', ';', ':', '~', '<', '>', '|', '=', '÷', '√', '∛', '⌈', '⌊')

        fun isSymbolChar(ch: Char) = SYMBOL_CHARS.any { ch == it }
    }
}
