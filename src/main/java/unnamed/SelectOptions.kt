package unnamed

/**
 * Options for [select], as the trie that it walks. Each node is a range, then a prefix index (the
 * option that ends at this node, or -1). A negative range -n is a scan: n bytes that must follow,
 * then one next step. A range n >= 0 is a select: n choices of byte, then the n next steps. A next
 * step >= 0 is the index of the matched option, a negative one the negated position of the next
 * node.
 */
class SelectOptions private constructor(val trie: IntArray) {
    companion object {
        fun of(vararg byteStrings: ByteString): SelectOptions {
            val sorted = byteStrings.indices.sortedWith { a, b -> compare(byteStrings[a], byteStrings[b]) }.toMutableList()
            require(sorted.isEmpty() || byteStrings[sorted[0]].size() > 0) { "the empty byte string is not a supported option" }
            // An option listed after one of its prefixes is never returned: the prefix matches first.
            var a = 0
            while (a < sorted.size) {
                val prefix = byteStrings[sorted[a]]
                var b = a + 1
                while (b < sorted.size && byteStrings[sorted[b]].let { it.size() >= prefix.size() && it.rangeEquals(0, prefix, 0, prefix.size()) }) {
                    require(byteStrings[sorted[b]].size() != prefix.size()) { "duplicate option: ${byteStrings[sorted[b]]}" }
                    if (sorted[b] > sorted[a]) sorted.removeAt(b) else b++
                }
                a++
            }
            val trie = mutableListOf<Int>()
            if (sorted.isEmpty()) trie += listOf(0, -1) else buildNode(trie, byteStrings, sorted, 0)
            return SelectOptions(trie.toIntArray())
        }

        /** Appends the node matching [group], options sorted by their bytes that share the first [offset] bytes. */
        private fun buildNode(trie: MutableList<Int>, options: Array<out ByteString>, group: List<Int>, offset: Int) {
            var rest = group
            var prefixIndex = -1
            if (options[rest[0]].size() == offset) {
                prefixIndex = rest[0]
                rest = rest.drop(1)
            }
            val first = options[rest.first()]
            val last = options[rest.last()]
            if (first.internalGet(offset) != last.internalGet(offset)) {
                val choices = rest.groupBy { options[it].internalGet(offset).toInt() and 0xff }
                trie += choices.size
                trie += prefixIndex
                trie += choices.keys
                val steps = trie.size
                choices.values.forEach { _ -> trie += 0 }
                choices.values.forEachIndexed { i, choice -> trie[steps + i] = nextStep(trie, options, choice, offset + 1) }
            } else {
                var scanByteCount = 0
                while (offset + scanByteCount < minOf(first.size(), last.size()) &&
                    first.internalGet(offset + scanByteCount) == last.internalGet(offset + scanByteCount)
                ) {
                    scanByteCount++
                }
                trie += -scanByteCount
                trie += prefixIndex
                for (i in offset until offset + scanByteCount) trie += first.internalGet(i).toInt() and 0xff
                val step = trie.size
                trie += 0
                trie[step] = nextStep(trie, options, rest, offset + scanByteCount)
            }
        }

        /** The option's index when [group] is one option ending at [offset], else the new node's negated position. */
        private fun nextStep(trie: MutableList<Int>, options: Array<out ByteString>, group: List<Int>, offset: Int): Int {
            if (group.size == 1 && options[group[0]].size() == offset) return group[0]
            val position = trie.size
            buildNode(trie, options, group, offset)
            return -position
        }

        /** Compares bytes as unsigned, a prefix before the longer string. */
        private fun compare(a: ByteString, b: ByteString): Int {
            for (i in 0 until minOf(a.size(), b.size())) {
                val c = (a.internalGet(i).toInt() and 0xff) - (b.internalGet(i).toInt() and 0xff)
                if (c != 0) return c
            }
            return a.size() - b.size()
        }
    }
}
