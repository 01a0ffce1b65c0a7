// Stand-in for the Rime input engine (a native library that no registry serves). It keeps the
// composition of the keys it is given, offers the words of the pinyin table in the app's Rime data
// (build/default.yaml, build/<schema>.schema.yaml, <dictionary>.dict.yaml in the data folder) plus
// the raw input as candidates, and commits the chosen candidate.
package com.yuyan.inputmethod.core

import java.io.File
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
    /** Words by spelling (syllables joined), most frequent first, in table order. */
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
                        entries += Triple(columns[1].replace(" ", ""), columns[0], columns.getOrNull(2)?.toDoubleOrNull() ?: 0.0)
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

    private fun allCandidates(): List<CandidateListItem> {
        if (composition.isEmpty()) return emptyList()
        val input = composition.toString()
        val spelling = input.replace("'", "").lowercase()
        val exact = table.filter { it.first == spelling }.map { it.second }
        val prefix = table.filter { it.first.length > spelling.length && it.first.startsWith(spelling) }.map { it.second }
        return (exact + prefix + input).distinct().map { CandidateListItem("", it) }
    }

    /** Letters and apostrophes compose; BackSpace, space, Return, Escape and paging act on it. */
    @Synchronized
    fun processKey(keycode: Int, mask: Int): Boolean {
        val composing = composition.isNotEmpty()
        when {
            options["ascii_mode"] == true -> return false
            keycode in 'a'.code..'z'.code || keycode in 'A'.code..'Z'.code || (keycode == '\''.code && composing) -> {
                composition.append(keycode.toChar())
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
    fun getCompositionText(): String = composition.toString()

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
        page = 0
    }

    /** What follows the word in the table's longer words, most frequent first. */
    @Synchronized
    fun getAssociateList(word: String): Array<String?> {
        associates = table.map { it.second }.filter { it.length > word.length && it.startsWith(word) }
            .map { it.substring(word.length) }.distinct()
        return associates.toTypedArray()
    }

    @Synchronized
    fun chooseAssociate(index: Int): Boolean {
        val text = associates.getOrNull(index) ?: return false
        commit = text
        return true
    }

    @Synchronized
    fun destroy() {
        clearComposition()
        commit = null
        schema = ""
        table = emptyList()
    }
}
