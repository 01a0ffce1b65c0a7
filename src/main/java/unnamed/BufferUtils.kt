/*
 * Consumes one line from a Buffer, dropping its "\n" or "\r\n" ending, and matches the Buffer's
 * leading bytes against the trie held by SelectOptions without consuming them. select walks the
 * segment list, which is circular: following next from the last segment leads back to head, and
 * that is how it detects that every buffered byte has been read.
 */
package unnamed

internal val hexDigits = stringToBytes("0123456789abcdef")

internal fun Buffer.readUtf8LineInternal(newline: Long): String {
    // newline is the index of the '\n'. For "ab\r\n" it is 3, byte 2 is '\r', so 2 bytes are read
    // and 2 are skipped.
    return if (newline > 0 && this[newline - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(newline - 1L)
        skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = readUtf8(newline)
        skip(1L)
        result
    }
}

/**
 * Returns the matched option's value, else the last prefix option passed (-1 if none), or -2 when
 * mayReturnPartial is set and the bytes ran out before the trie reached a decision.
 */
fun Buffer.select(options: SelectOptions, mayReturnPartial: Boolean = false): Int {
    val head: Segment = head ?: return if (mayReturnPartial) -2 else -1

    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    var triePos = 0
    var prefixIndex = -1

    val trie = options.trie
    loop@
    while (true) {
        // Each node starts with a count and a prefix index. A count of -n means n bytes that must
        // all match, followed by one next step; a count of n means n candidate bytes followed by n
        // next steps.
        val scanOrSelectRange = trie[triePos++]
        var b: Int
        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        if (s == null) {
            // No more bytes.
            break
        }

        // Matched value when not negative, else the negated trie position of the next node.
        val nextStep: Int

        if (scanOrSelectRange < 0) {
            // scan
            val scanByteCount = scanOrSelectRange * -1
            val scanEndBytes = triePos + scanByteCount
            while (true) {
                b = data[pos++].toInt() and 0xff
                val expectedByte = trie[triePos++]
                if (b != expectedByte) {
                    return prefixIndex
                }
                val scanComplete = triePos == scanEndBytes

                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    // Reaching head means every byte was read. An unfinished scan ends as
                    // exhausted, while a finished one lets the next node record its prefix index
                    // before the loop stops.
                    if (s === head) {
                        if (!scanComplete) break@loop
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select
            b = data[pos++].toInt() and 0xff
            val choicesEndBytes = triePos + scanOrSelectRange
            while (true) {
                if (triePos == choicesEndBytes) {
                    return prefixIndex
                }

                if (b == trie[triePos]) {
                    nextStep = trie[triePos + scanOrSelectRange]
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }
                triePos++
            }
        }

        if (nextStep >= 0) {
            // We matched a full value.
            return nextStep
        }

        triePos = -nextStep
    }

    if (mayReturnPartial) {
        return -2
    }

    return prefixIndex
}
