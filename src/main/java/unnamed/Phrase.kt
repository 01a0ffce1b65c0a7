/*
 * Holds content, an isKeep value defaulting to 0, the t9, qwerty and lx17 strings, and a creation
 * time in epoch milliseconds.
 */
package unnamed

data class Phrase(
    var content: String,
    var isKeep: Int = 0,
    var t9: String,
    var qwerty: String,
    var lx17: String,
    val time: Long = System.currentTimeMillis()
)
