/*
 * Defines the token kinds that make up pinyin editor input: single characters, pinyin syllables,
 * characters flagged as part of a selected syllable, boolean flags, and start and end markers. A
 * PinyinToken turns its syllable into the spelling of the current Rime schema. It gives that
 * spelling either as one string or as a list of CharFlagTokens.
 */
package unnamed

import com.yuyan.inputmethod.core.Rime
import java.util.LinkedList

sealed interface PinyinSegment{
    /** Token表示Char*/
    class CharToken(val value: Char) : PinyinSegment{
        constructor(value: Int) : this(value.toChar())

        override fun toString(): String {
            return value.toString()
        }
    }
    /** Token表示拼音音节 */
    class PinyinToken(
        val pinyin: String,
        val index: Int = 0
    ) : PinyinSegment{
        val length = pinyin.length //音节长度
        /**
         * end is one past the syllable length; for "zhong", length is 5 and end is 6.
         */
        val end = length + 1

        fun copyWithIndex(index: Int): PinyinToken {
            return PinyinToken(pinyin, index)
        }

        fun lowerCaseQuoted(): String {
            // An apostrophe follows the lowercased syllable, so "Ni" gives "ni'".
            return "${pinyin.lowercase()}'" //获取小写音节
        }

        fun toCharTokens():List<CharFlagToken> {
            val tokens = LinkedList<CharFlagToken>()
            val schema = Rime.getCurrentRimeSchema()
            // Any other schema yields an empty list, matching the empty string from
            // getSchemaSpelling.
            when(schema){
                "t9_pinyin" -> {
                    T9PinyinUtils.toT9(pinyin).forEach { tokens.add(CharFlagToken(it)) }
                }
                "double_pinyin_ls17" -> {
                    DoublePinyinUtils.toDoublePinyin(pinyin).forEach { tokens.add(CharFlagToken(it)) }
                }
            }
            return tokens
        }

        fun getSchemaSpelling(): String {
            return when (Rime.getCurrentRimeSchema()) {
                "t9_pinyin" -> T9PinyinUtils.toT9(pinyin)
                "double_pinyin_ls17" -> DoublePinyinUtils.toDoublePinyin(pinyin)
                else -> ""
            }
        }
    }
    /**
     * Token表示Char，带有是否被选中作为一个音节的标识
     * */
    class CharFlagToken(
        val value: Char,
        var selected: Boolean = false // 是否属于被选中的拼音
    ) : PinyinSegment{
        /**
         * New flag tokens from a character code always start unselected.
         */
        constructor(value: Int) : this(value.toChar(), false)

        override fun toString(): String {
            return value.toString()
        }
    }
    /** Token表示flag*/
    class FlagToken(val value: Boolean = false) : PinyinSegment
    /** 编辑器输入的起始标识*/
    object StartToken : PinyinSegment
    /** 编辑器输入的结束标识*/
    object EndToken : PinyinSegment
}
