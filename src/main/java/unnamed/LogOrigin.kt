/*
 * Immutable value holding a file name, a function name and a line number.
 */
package unnamed

data class LogOrigin(
    val file_name: String,
    val function: String,
    val file_line: Int,
) {}
