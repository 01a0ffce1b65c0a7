package unnamed

import com.yuyan.inputmethod.core.Rime

/**
 * The phrase store: the user's phrases, each under its code on each keyboard (qwerty for 26-key
 * pinyin, t9 for T9, lx17 for double_pinyin_ls17), kept ones first, then the newest. A composition
 * that spells a phrase's code offers it before Rime's candidates; a committed word offers the rest
 * of the phrases it begins.
 */
object PhraseStore {
    private val phrases = mutableListOf<Phrase>()

    fun add(phrase: Phrase) {
        phrases.add(phrase)
    }

    fun clear() = phrases.clear()

    private fun ordered() = phrases.sortedWith(compareByDescending<Phrase> { it.isKeep }.thenByDescending { it.time })

    fun candidatesFor(composition: String): MutableList<String> {
        val schema = Rime.getCurrentRimeSchema()
        return ordered().filter {
            when (schema) {
                "t9_pinyin" -> it.t9 == T9PinyinUtils.toT9(composition)
                "double_pinyin_ls17" -> it.lx17 == composition.lowercase()
                else -> it.qwerty == composition.lowercase()
            }
        }.map { it.content }.toMutableList()
    }

    fun associatesFor(word: String) =
        ordered().filter { it.content.length > word.length && it.content.startsWith(word) }.map { it.content.substring(word.length) }
}
