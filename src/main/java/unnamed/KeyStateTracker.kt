package unnamed

import android.view.KeyEvent
import unnamed.PinyinSegment.CharFlagToken
import unnamed.PinyinSegment.EndToken
import unnamed.PinyinSegment.FlagToken
import unnamed.PinyinSegment.PinyinToken
import java.util.LinkedList

/**
 * The keys of the current composition, in the order typed, as RimeInputController hands them to
 * Rime: a CharFlagToken per key, a PinyinToken where a hint code replaced keys with its syllable,
 * a FlagToken per apostrophe (true when it was kept from Rime, after another one), and an EndToken
 * once a candidate was chosen after such a syllable.
 */
class KeyStateTracker {
    private val keys = LinkedList<PinyinSegment>()

    /** At the start of a composition, or after "/", the apostrophe key types Rime's symbol key "/". */
    fun isSymbolMode() = keys.isEmpty() || (keys.first as? CharFlagToken)?.value == '/'

    fun clear() = keys.clear()

    /** Takes the key; false when it is not to reach Rime. */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_APOSTROPHE && !isSymbolMode()) {
            val last = keys.lastOrNull()
            val kept = last is FlagToken || last is PinyinToken
            keys.add(FlagToken(kept))
            return !kept
        }
        keys.add(CharFlagToken(if (event.keyCode == KeyEvent.KEYCODE_APOSTROPHE) '/'.code else event.unicodeChar))
        return true
    }

    /** Removes and returns the last key. */
    fun removeLastKey(): PinyinSegment? = keys.pollLast()

    /** Puts a removed syllable's keys back in its place; returns it with its place in Rime's input. */
    fun removePinyin(item: PinyinToken): PinyinToken? {
        val at = keys.size
        keys.addAll(item.toCharTokens())
        return item.copyWithIndex(inputLength(at))
    }

    /** Spells back the last syllable chosen by hint code. */
    fun removeLastPinyin(): PinyinToken? {
        val at = keys.indexOfLast { it is PinyinToken }
        if (at < 0) return null
        val item = keys.removeAt(at) as PinyinToken
        keys.addAll(at, item.toCharTokens())
        return item.copyWithIndex(inputLength(at))
    }

    /** Visits the keys from the last typed. */
    fun forEachKey(action: (PinyinSegment) -> Unit) = keys.descendingIterator().forEach(action)

    fun onCandidateSelected() {
        if (keys.any { it is PinyinToken } && keys.lastOrNull() != EndToken) keys.add(EndToken)
    }

    /**
     * Replaces the first keys not yet chosen with the hint code's syllable, when they spell it;
     * returns the syllable with its place in Rime's input.
     */
    fun findByHintCode(code: String): PinyinToken? {
        val at = keys.indexOfFirst { it is CharFlagToken && !it.selected }
        if (at < 0) return null
        val item = PinyinToken(code, inputLength(at))
        val spelling = item.getSchemaSpelling()
        if (spelling.isEmpty() || at + spelling.length > keys.size) return null
        val run = keys.subList(at, at + spelling.length)
        if (run.joinToString("") != spelling) return null
        run.clear()
        keys.add(at, item)
        return item
    }

    /** The length in Rime's input of the keys before a place. */
    private fun inputLength(end: Int) = keys.take(end).sumOf {
        when (it) {
            is PinyinToken -> it.end
            is FlagToken -> if (it.value) 0 else 1
            EndToken -> 0
            else -> 1
        }
    }
}
