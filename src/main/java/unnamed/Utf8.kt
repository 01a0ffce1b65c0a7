/*
 * Counts the bytes that chars in [beginIndex, endIndex) would take in UTF-8, without encoding
 * them. For example, "é😀" gives 2 + 4 = 6.
 */
package unnamed

public fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = this.length): Long {
    require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= this.length) { "endIndex > string.length: $endIndex > ${this.length}" }

    var result = 0L
    var i = beginIndex
    while (i < endIndex) {
        val c = this[i].code

        // Chars below 0x80 take 1 byte, chars below 0x800 take 2, and other chars that are not
        // surrogates take 3.
        if (c < 0x80) {
            result++
            i++
        } else if (c < 0x800) {
            result += 2L
            i++
        } else if (c !in 0xD800..0xDFFF) {
            result += 3L
            i++
        } else {
            // A surrogate. Assume a high surrogate and add 4 iff a low surrogate was found.
            val low = if (i + 1 < endIndex) this[i + 1].code else 0
            // A lone low surrogate, or a high surrogate with no low one after it inside the range,
            // counts as a single byte.
            if (c > 0xDBFF || low !in 0xDC00..0xDFFF) {
                result++
                i++ // We consumed 1 char.
            } else {
                result += 4L
                i += 2 // We consumed 2 chars.
            }
        }
    }

    return result
}
