/*
 * Drives the Rime engine for the keyboard and keeps the state the UI reads: candidates, hint
 * codes, preedit text and committed text. A key event goes to the key tracker first, reaches Rime
 * only if the tracker accepts it, and then refreshCandidates rebuilds all of that state from Rime.
 * Phrase-store entries are placed ahead of Rime's own candidates, and rimeOffset records how many
 * there are so that UI positions can be translated back into Rime indexes. caseMode is applied to
 * every candidate list, preedit and commit built here.
 */
package unnamed

import android.view.KeyEvent
import com.yuyan.inputmethod.core.CandidateListItem
import com.yuyan.inputmethod.core.Rime
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.PinyinSegment.CharFlagToken
import unnamed.PinyinSegment.EndToken
import unnamed.PinyinSegment.FlagToken
import unnamed.PinyinSegment.PinyinToken

object RimeInputController {

    /**
     * Mirrors the typed keys as pinyin segments so that backspace, hint selection and upper-case
     * marking can act on whole syllables.
     */
    private val keyTracker = KeyStateTracker()

    /**
     * Holds KeyEvent.META_SHIFT_ON (title case), KEYCODE-independent META_CAPS_LOCK_ON (upper
     * case) or anything else (lower case); reset clears only the shift mode, so caps lock persists
     * across compositions.
     */
    private var caseMode = 0
    /**
     * Number of entries prepended before Rime's candidates; for example, with two phrases, UI
     * position 3 maps to Rime index 1.
     */
    private var rimeOffset = 0

    var candidates: List<CandidateListItem> = emptyList()
        private set

    var hintCodes: Array<String> = emptyArray()
        private set

    var preeditText = ""
        private set

    var committedText = ""
        private set

    val schema: String
        get() = Rime.getCurrentRimeSchema()

    fun processKeyName(name: String) {
        Rime.processKey(getKeycodeByName(name), 0)
    }

    val isSymbolMode: Boolean
        get() = keyTracker.isSymbolMode()

    /**
     * Returns an empty string for the english schema or an empty composition, and the raw
     * composition when there are no candidates; otherwise, the first candidate's comment and the
     * schema choose the formatter.
     */
    fun buildPreedit(candidates: List<CandidateListItem>): String {
        val text = Rime.getCompositionText()
        val schemaName = Rime.getCurrentRimeSchema()
        if (schemaName == "english") return ""
        if (text.isEmpty()) return ""
        if (candidates.isEmpty()) return text

        val first = candidates.first()
        val comment = first.comment

        val formatted = when {
            // A comment starting with "~" keeps the raw composition unformatted.
            comment.isNotBlank() && comment.startsWith("~") -> {
                text
            }

            schemaName == "t9_pinyin" -> {
                PinyinConverter.formatPreedit(text, comment)
            }

            schemaName.startsWith("double_pinyin_") -> {
                val isDoubleFormat = AppPrefs
                    .getInstance()
                    .getDoublePinyin()
                    .isPreeditConversionEnabled()

                if (isDoubleFormat) {
                    DoublePinyinFormatter.formatPreedit(schemaName, text, comment)
                } else {
                    text
                }
            }

            else -> {
                PinyinCommentFormatter.formatPreedit(text, comment)
            }
        }

        // A trailing apostrophe is dropped only when the formatter added it; for example, raw
        // "nihao" formatted as "ni'hao'" becomes "ni'hao".
        return if (!text.endsWith("'") && formatted.endsWith("'")) {
            formatted.dropLast(1)
        } else {
            formatted
        }
    }

    /**
     * Turns the page only when Rime reports a further page, then returns that page with its item
     * texts recased in place using the same rules as refreshCandidates.
     */
    fun getPagedCandidates(): Array<CandidateListItem> {
        if (!Rime.hasRight()) return emptyArray()

        processKeyName("Page_Down")

        val result = Rime.getRimeContext()!!.candidates

        when (caseMode) {
            KeyEvent.META_SHIFT_ON -> {
                result.forEach { item ->
                    item.text = item.text
                        .lowercase()
                        .replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                }
            }

            KeyEvent.META_CAPS_LOCK_ON -> {
                result.forEach { item ->
                    item.text = item.text.uppercase()
                }
            }

            else -> {
                result.forEach { item ->
                    item.text = item.text.lowercase()
                }
            }
        }

        return result
    }

    /**
     * Hint codes are cleared even for an empty word, in which case the candidates and preedit stay
     * as they were.
     */
    fun updateAssociates(word: String) {
        hintCodes = emptyArray()

        if (word.isNotEmpty()) {
            val results = mutableListOf<CandidateListItem>()

            val associates = Rime.getAssociateList(word)

            // Order is Rime's first five associates, then stored phrases for the word, then Rime's
            // remaining associates.
            results.addAll(
                associates
                    .take(5)
                    .filterNotNull()
                    .map { CandidateListItem("", it) },
            )

            results.addAll(
                PhraseStore
                    .associatesFor(word)
                    .map { CandidateListItem("", it) },
            )

            results.addAll(
                associates
                    .drop(5)
                    .filterNotNull()
                    .map { CandidateListItem("", it) },
            )

            candidates = results.toList()
            preeditText = ""
        }
    }

    fun reset() {
        candidates = emptyList()
        hintCodes = emptyArray()
        preeditText = ""
        committedText = ""

        keyTracker.clear()
        Rime.clearComposition()

        if (caseMode == KeyEvent.META_SHIFT_ON) {
            caseMode = 0
        }
    }

    fun destroy() {
        Rime.destroy()
    }

    fun getKeycodeByName(name: String): Int = Rime.getRimeKeycodeByName(name)

    /**
     * Uses a post-decrement, so the old count is compared; with a count of 2, the first two
     * char-flag tokens get false and the third gets true.
     */
    private fun consumeCountedKey(
        count: Ref.IntRef,
        inputKey: PinyinSegment,
    ) {
        if (inputKey is CharFlagToken) {
            inputKey.selected = count.element-- <= 0
        }
    }

    /**
     * Removing a pinyin token rewrites the syllable inside Rime's composition instead of sending a
     * key; a set flag token swallows the backspace.
     */
    fun handleBackspace() {
        val item = keyTracker.removeLastKey()

        when (item) {
            is PinyinToken -> {
                val new = keyTracker.removePinyin(item) ?: return
                replaceComposition(new)
            }

            EndToken -> {
                val new = keyTracker.removeLastPinyin() ?: return
                replaceComposition(new)
            }

            is FlagToken ->
                if (!item.value) {
                    processKeyName("BackSpace")
                }

            else ->
                processKeyName("BackSpace")
        }
    }

    fun onBackspace() {
        handleBackspace()
        refreshCandidates()
    }

    /**
     * Replaces using the token's end first, and retries with its length only if Rime rejects that.
     */
    fun replaceComposition(new: PinyinToken) {
        val success = Rime.replaceKey(
            new.index,
            new.end,
            new.getSchemaSpelling(),
        )

        if (!success) {
            Rime.replaceKey(
                new.index,
                new.length,
                new.getSchemaSpelling(),
            )
        }
    }

    fun onKeyEvent(event: KeyEvent) {
        val code = when {
            // The apostrophe key is sent as '/' in symbol mode and as a syllable separator
            // otherwise.
            event.keyCode == KeyEvent.KEYCODE_APOSTROPHE -> {
                if (isSymbolMode) '/'.code else '\''.code
            }

            else -> event.unicodeChar
        }

        if (keyTracker.handleKeyEvent(event)) {
            Rime.processKey(code, 0)
        }

        refreshCandidates()
    }

    /**
     * Returns the recased commit text when Rime has committed, clearing preedit and candidates;
     * otherwise rebuilds everything and returns null.
     */
    fun refreshCandidates(): String? {
        val rimeCommit = Rime.getRimeCommit()

        if (rimeCommit != null) {
            keyTracker.clear()
            committedText = rimeCommit.commitText
            committedText =
                if (caseMode == KeyEvent.META_CAPS_LOCK_ON) {
                    committedText.uppercase()
                } else if (caseMode == KeyEvent.META_SHIFT_ON) {
                    committedText
                        .lowercase()
                        .replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                } else {
                    committedText.lowercase()
                }
            preeditText = ""
            candidates = emptyList()
            return committedText
        }

        val contextCandidates = Rime.getRimeContext()?.candidates?.asList() ?: emptyList()
        var result = contextCandidates

        rimeOffset = 0

        val text = Rime.getCompositionText()
        if (text.isNotBlank()) {
            val phrases = PhraseStore
                .candidatesFor(text.replace("'", ""))

            // The raw composition is offered first only when the feature flag is on, it contains
            // Chinese, and it differs (ignoring case) from Rime's top candidate.
            if (FeatureFlags.isRawInputCandidateEnabled() && containsChinese(text)) {
                if (!text.equals(contextCandidates.firstOrNull()?.text, ignoreCase = true)) {
                    phrases.add(0, text)
                }
            }

            // Set after the optional raw-text insertion, so that entry is counted in the offset
            // too.
            rimeOffset = phrases.size
            result = phrases.map {
                CandidateListItem("", it)
            } + contextCandidates
        }

        candidates = result

        // count upper-case letters in the composition
        val compositionText = Rime.getCompositionText()
        // Only ASCII capitals are counted; each one marks a char-flag token as unselected before
        // later ones become selected.
        val numLetters = compositionText.count { it in 'A'..'Z' }

        val count = Ref.IntRef()
        count.element = numLetters
        if (numLetters > 0) {
            keyTracker.forEachKey { consumeCountedKey(count, it) }
        }

        // The preedit is formatted from Rime's candidates alone, so prepended phrases never affect
        // it.
        preeditText = buildPreedit(contextCandidates)

        when (caseMode) {
            KeyEvent.META_SHIFT_ON -> {
                result.forEach { item ->
                    item.text = item.text
                        .lowercase()
                        .replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                }

                preeditText = preeditText.run {
                    lowercase().replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
            }

            KeyEvent.META_CAPS_LOCK_ON -> {
                result.forEach { item ->
                    item.text = item.text.uppercase()
                }

                preeditText = preeditText.uppercase()
            }

            else -> {
                result.forEach { item ->
                    item.text = item.text.lowercase()
                }

                preeditText = preeditText.lowercase()
            }
        }

        updateHints()
        // Cleared so that a commit from an earlier refresh is not read again.
        committedText = ""

        return null
    }

    fun selectAssociate(position: Int) {
        val rimeIndex = position - rimeOffset
        // Read before the refresh rebuilds the list.
        val chosen = candidates.getOrNull(rimeIndex)?.text ?: ""

        // The chosen text is kept after the refresh, which would otherwise leave committedText
        // empty or set to Rime's own commit.
        Rime.chooseAssociate(rimeIndex)
        refreshCandidates()

        committedText = chosen
    }

    fun selectCandidate(position: Int): String? {
        val rimeIndex = position - rimeOffset
        // The tracker is told after Rime has consumed the selection so that its tokens match the
        // shortened composition.
        Rime.selectCandidate(rimeIndex)
        keyTracker.onCandidateSelected()
        return refreshCandidates()
    }

    fun selectHint(index: Int) {
        // Looks up the token for the tapped hint code; an unknown code leaves the composition
        // unchanged.
        val pinyin = keyTracker.findByHintCode(hintCodes[index]) ?: return

        // Overwrites the syllable's schema spelling, starting at its index, with the lower-case
        // quoted form.
        Rime.replaceKey(
            pinyin.index,
            pinyin.getSchemaSpelling().length,
            pinyin.lowerCaseQuoted(),
        )

        refreshCandidates()
    }

    /**
     * Tracker and case mode are reset before Rime restarts; the return value is only whether the
     * schema selection succeeded.
     */
    fun switchSchema(schema: String): Boolean {
        keyTracker.clear()
        caseMode = 0
        Rime.startup(false)
        return Rime.selectSchema(schema)
    }

    fun setCaseMode(mode: Int) {
        caseMode = mode
    }

    fun setOption(
        option: String,
        value: Boolean,
    ) {
        Rime.setOption(option, value)
    }

    private fun updateHints() {
        // Only the two listed schemas produce hints, taken from the first apostrophe-separated
        // segment that is entirely upper-case; for example, "ni'HAO" gives "HAO", and an empty
        // string if no such segment exists.
        hintCodes =
            when (Rime.getCurrentRimeSchema()) {
                "double_pinyin_ls17" -> {
                    DoublePinyinConverter.hintCodes(
                        Rime.getCompositionText()
                            .split("'")
                            .firstOrNull { segment ->
                                segment.isNotEmpty() && segment.all { it.isUpperCase() }
                            }
                            .orEmpty(),
                    )
                }

                "t9_pinyin" -> {
                    PinyinConverter.hintCodes(
                        Rime.getCompositionText()
                            .split("'")
                            .firstOrNull { segment ->
                                segment.isNotEmpty() && segment.all { it.isUpperCase() }
                            }
                            .orEmpty(),
                    )
                }

                else -> {
                    emptyArray()
                }
            }
    }
}
