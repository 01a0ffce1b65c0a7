// Stand-in for the Rime engine's candidate type (a native library that no registry serves).
package com.yuyan.inputmethod.core

/** One candidate: its comment (empty for plain pinyin) and the text it commits. */
class CandidateListItem(val comment: String, var text: String) {
    override fun toString() = text
}
