// Stand-in for the Rime input engine (a native library that no registry serves). It keeps the
// composition of the keys it is given, offers the words of the pinyin table in the app's Rime data
// (build/default.yaml, build/<schema>.schema.yaml, <dictionary>.dict.yaml in the data folder) plus
// the raw input as candidates, and commits the chosen candidate. On the t9_pinyin and double_pinyin_*
// schemas a syllable is typed as the app spells it there (T9PinyinUtils, DoublePinyinUtils); those
// keys are kept upper case and show as letters (T9's 2-9 as A D G J M P T W), and a syllable put in
// their place with its "'" (replaceKey) is taken as chosen.
package com.yuyan.inputmethod.core

import java.io.File
import unnamed.DoublePinyinUtils
import unnamed.T9PinyinUtils
import unnamed.TypefaceSettings

object Rime {
    class RimeContext(val candidates: Array<CandidateListItem>)

    class RimeCommit(val commitText: String)

    private val keycodes = mapOf(
        "space" to 0x20, "BackSpace" to 0xff08, "Tab" to 0xff09, "Return" to 0xff0d, "Escape" to 0xff1b,
        "Left" to 0xff51, "Up" to 0xff52, "Right" to 0xff53, "Down" to 0xff54, "Page_Up" to 0xff55, "Page_Down" to 0xff56,
    )

    private var schemaList = listOf<String>()
    private var schema = ""
    private var pageSize = 5
    /** Words by syllables (space-separated), most frequent first, in table order. */
    private var table = listOf<Pair<String, String>>()
    private val options = HashMap<String, Boolean>()
    private val composition = StringBuilder()
    private var page = 0
    private var commit: String? = null
    private var associates = listOf<String>()

    private fun dataFile(path: String) = File(TypefaceSettings.getDataDir(), path)

    private fun yamlValue(text: String, key: String) =
        Regex("^\\s*$key:\\s*\"?([^\"\\s#]+)", RegexOption.MULTILINE).find(text)?.groupValues?.get(1)

    /** Reads the schema list and page size of build/default.yaml and selects the first schema. */
    @Synchronized
    fun startup(fullCheck: Boolean) {
        val defaults = dataFile("build/default.yaml").takeIf { it.isFile }?.readText().orEmpty()
        schemaList = Regex("-\\s*schema:\\s*(\\S+)").findAll(defaults).map { it.groupValues[1] }.toList()
        pageSize = yamlValue(defaults, "page_size")?.toIntOrNull() ?: 5
        schemaList.firstOrNull()?.let { selectSchema(it) }
    }

    /** Loads the schema's dictionary; false when the schema is not deployed in build/. */
    @Synchronized
    fun selectSchema(schemaId: String): Boolean {
        val file = dataFile("build/$schemaId.schema.yaml")
        if (!file.isFile) return false
        val dictionary = yamlValue(file.readText(), "dictionary")
        val entries = ArrayList<Triple<String, String, Double>>()
        val dict = dictionary?.let { dataFile("$it.dict.yaml") }
        if (dict != null && dict.isFile) {
            var body = false
            dict.forEachLine { line ->
                if (!body) {
                    body = line.trim() == "..."
                } else if (line.isNotBlank() && !line.startsWith("#")) {
                    val columns = line.split('\t')
                    if (columns.size >= 2) {
                        entries += Triple(columns[1], columns[0], columns.getOrNull(2)?.toDoubleOrNull() ?: 0.0)
                    }
                }
            }
        }
        table = entries.sortedByDescending { it.third }.map { it.first to it.second }
        schema = schemaId
        clearComposition()
        return true
    }

    fun getCurrentRimeSchema(): String = schema

    fun setOption(option: String, value: Boolean) {
        options[option] = value
    }

    fun getRimeKeycodeByName(name: String): Int = keycodes[name] ?: name.singleOrNull()?.code ?: 0xffffff

    private fun spelled() = schema == "t9_pinyin" || schema.startsWith("double_pinyin")

    private fun spell(syllable: String) = when {
        schema == "t9_pinyin" -> T9PinyinUtils.toT9(syllable)
        spelled() -> DoublePinyinUtils.spelling(schema, syllable).uppercase()
        else -> syllable
    }

    /** 2 when the syllables take the whole input, 1 when the input ends inside them, else 0. */
    private fun match(syllables: List<String>, input: String): Int {
        var pos = 0
        for (syllable in syllables) {
            if (pos == input.length) return 1
            val keys = spell(syllable)
            pos = when {
                input.startsWith("$syllable'", pos) -> pos + syllable.length + 1
                // A "'" after the syllable's keys only splits it from the next.
                input.startsWith(keys, pos) -> (pos + keys.length).let { if (input.startsWith("'", it)) it + 1 else it }
                keys.startsWith(input.substring(pos)) -> return 1
                else -> return 0
            }
        }
        return if (pos == input.length) 2 else 0
    }

    /** The words that the input spells, then those it begins (comment: their syllables), then the input; with nothing composed, the associates. */
    private fun allCandidates(): List<CandidateListItem> {
        if (composition.isEmpty()) return associates.map { CandidateListItem("", it) }
        val matched = table.map { it to match(it.first.split(' '), composition.toString()) }
        val words = matched.filter { it.second == 2 } + matched.filter { it.second == 1 }
        return (words.map { CandidateListItem(it.first.first, it.first.second) } + CandidateListItem("", getCompositionText()))
            .distinctBy { it.text }
    }

    /** Letters and apostrophes compose; BackSpace, space, Return, Escape and paging act on it. */
    @Synchronized
    fun processKey(keycode: Int, mask: Int): Boolean {
        val composing = composition.isNotEmpty()
        when {
            options["ascii_mode"] == true -> return false
            keycode in 'a'.code..'z'.code || keycode in 'A'.code..'Z'.code || keycode == '/'.code ||
                (keycode in '2'.code..'9'.code && schema == "t9_pinyin") || (keycode == '\''.code && composing) -> {
                composition.append(if (spelled()) keycode.toChar().uppercaseChar() else keycode.toChar())
                associates = emptyList()
                page = 0
            }
            !composing -> return false
            keycode == keycodes["BackSpace"] -> {
                composition.setLength(composition.length - 1)
                page = 0
            }
            keycode == keycodes["space"] -> return selectCandidate(page * pageSize)
            keycode == keycodes["Return"] -> finish(composition.toString())
            keycode == keycodes["Escape"] -> clearComposition()
            keycode == keycodes["Page_Down"] -> if (hasRight()) page++
            keycode == keycodes["Page_Up"] -> if (page > 0) page--
            else -> return false
        }
        return true
    }

    private fun finish(text: String) {
        commit = text
        clearComposition()
    }

    @Synchronized
    fun getCompositionText(): String =
        if (schema == "t9_pinyin") composition.map { if (it in '2'..'9') "ADGJMPTW"[it - '2'] else it }.joinToString("") else composition.toString()

    @Synchronized
    fun hasRight(): Boolean = (page + 1) * pageSize < allCandidates().size

    /** The candidates of the current page. */
    @Synchronized
    fun getRimeContext(): RimeContext? {
        val all = allCandidates()
        return RimeContext(all.drop(page * pageSize).take(pageSize).toTypedArray())
    }

    /** The text committed since the last call, once. */
    @Synchronized
    fun getRimeCommit(): RimeCommit? = commit?.let { commit = null; RimeCommit(it) }

    /** Commits the candidate at this index of the whole candidate list. */
    @Synchronized
    fun selectCandidate(index: Int): Boolean {
        val candidate = allCandidates().getOrNull(index) ?: return false
        finish(candidate.text)
        return true
    }

    /** Replaces length characters of the composition from index with text. */
    @Synchronized
    fun replaceKey(index: Int, length: Int, text: String): Boolean {
        if (index < 0 || length < 0 || index + length > composition.length) return false
        composition.replace(index, index + length, text)
        page = 0
        return true
    }

    @Synchronized
    fun clearComposition() {
        composition.setLength(0)
        associates = emptyList()
        page = 0
    }

    /** What follows the word in the table's longer words, most frequent first. */
    @Synchronized
    fun getAssociateList(word: String): Array<String?> {
        associates = table.map { it.second }.filter { it.length > word.length && it.startsWith(word) }
            .map { it.substring(word.length) }.distinct()
        return associates.toTypedArray()
    }

    /** Takes the associate at this index; the candidates keep the associates until a key or a clear. */
    @Synchronized
    fun chooseAssociate(index: Int): Boolean = index in associates.indices

    @Synchronized
    fun destroy() {
        clearComposition()
        commit = null
        schema = ""
        table = emptyList()
    }
}
