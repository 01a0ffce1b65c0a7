package unnamed

/** Every pinyin syllable (ü written v), from which hint codes are offered. */
private val SYLLABLES = ("a ai an ang ao ba bai ban bang bao bei ben beng bi bian biao bie bin bing bo bu ca cai can " +
    "cang cao ce cen ceng cha chai chan chang chao che chen cheng chi chong chou chu chua chuai chuan chuang chui " +
    "chun chuo ci cong cou cu cuan cui cun cuo da dai dan dang dao de dei den deng di dia dian diao die ding diu " +
    "dong dou du duan dui dun duo e ei en eng er fa fan fang fei fen feng fo fou fu ga gai gan gang gao ge gei gen " +
    "geng gong gou gu gua guai guan guang gui gun guo ha hai han hang hao he hei hen heng hong hou hu hua huai huan " +
    "huang hui hun huo ji jia jian jiang jiao jie jin jing jiong jiu ju juan jue jun ka kai kan kang kao ke kei ken " +
    "keng kong kou ku kua kuai kuan kuang kui kun kuo la lai lan lang lao le lei leng li lia lian liang liao lie lin " +
    "ling liu lo long lou lu lv luan lve lun luo ma mai man mang mao me mei men meng mi mian miao mie min ming miu " +
    "mo mou mu na nai nan nang nao ne nei nen neng ni nian niang niao nie nin ning niu nong nou nu nv nuan nve nuo " +
    "o ou pa pai pan pang pao pei pen peng pi pian piao pie pin ping po pou pu qi qia qian qiang qiao qie qin qing " +
    "qiong qiu qu quan que qun ran rang rao re ren reng ri rong rou ru rua ruan rui run ruo sa sai san sang sao se " +
    "sen seng sha shai shan shang shao she shei shen sheng shi shou shu shua shuai shuan shuang shui shun shuo si " +
    "song sou su suan sui sun suo ta tai tan tang tao te teng ti tian tiao tie ting tong tou tu tuan tui tun tuo wa " +
    "wai wan wang wei wen weng wo wu xi xia xian xiang xiao xie xin xing xiong xiu xu xuan xue xun ya yan yang yao " +
    "ye yi yin ying yo yong you yu yuan yue yun za zai zan zang zao ze zei zen zeng zha zhai zhan zhang zhao zhe " +
    "zhei zhen zheng zhi zhong zhou zhu zhua zhuai zhuan zhuang zhui zhun zhuo zi zong zou zu zuan zui zun zuo").split(' ')

fun containsChinese(text: CharSequence) = text.any { it in '\u4e00'..'\u9fff' }

/** T9 spelling: each letter becomes the digit of its key (ü, written v, is on 8). */
object T9PinyinUtils {
    private const val KEYS = "22233344455566677778889999"

    fun toT9(pinyin: String) = pinyin.lowercase().map { if (it in 'a'..'z') KEYS[it - 'a'] else it }.joinToString("")
}

/**
 * Double pinyin: each syllable is two keys, its initial's and its final's, as the ziranma scheme
 * places them (zh v, ch i, sh u; a syllable without initial doubles a one-letter final, keeps a
 * two-letter one, and puts its first letter before a longer one's key). The 17-key scheme (ls17)
 * folds those 26 keys onto 17: QW E R T YU I O P / AS D F GH JKL / ZX CV BN M, each sending its
 * first letter.
 */
object DoublePinyinUtils {
    private val FINAL_KEYS = mapOf(
        "iu" to 'q', "ia" to 'w', "ua" to 'w', "uan" to 'r', "ue" to 't', "ve" to 't', "uai" to 'y', "ing" to 'y',
        "uo" to 'o', "un" to 'p', "ong" to 's', "iong" to 's', "iang" to 'd', "uang" to 'd', "en" to 'f',
        "eng" to 'g', "ang" to 'h', "an" to 'j', "ao" to 'k', "ai" to 'l', "ei" to 'z', "ie" to 'x', "iao" to 'c',
        "ui" to 'v', "ou" to 'b', "in" to 'n', "ian" to 'm',
    )
    private const val LS17 = "abcdefggijjjmbopqratycqzyz"

    fun toZiranma(pinyin: String): String {
        val p = pinyin.lowercase()
        val initial = when {
            p.length > 2 && p[1] == 'h' && p[0] in "zcs" -> "viu"["zcs".indexOf(p[0])]
            p.isNotEmpty() && p[0] !in "aeo" -> p[0]
            else -> return when (p.length) {
                1 -> p + p
                2 -> p
                else -> "${p[0]}${FINAL_KEYS[p] ?: p[1]}"
            }
        }
        val final = p.drop(if (initial == p[0]) 1 else 2)
        return "$initial${if (final.length == 1) final[0] else FINAL_KEYS[final] ?: final.first()}"
    }

    fun toDoublePinyin(pinyin: String) = toZiranma(pinyin).map { LS17[it - 'a'] }.joinToString("")

    fun spelling(schema: String, pinyin: String) =
        if (schema == "double_pinyin_ls17") toDoublePinyin(pinyin) else toZiranma(pinyin)
}

/**
 * A composition's preedit: its part already chosen (Chinese text and syllables ending in "'") as it
 * is, then its trailing keys spelled out as the first candidate's syllables (its comment, less the
 * syllables already chosen), each followed by "'", then the keys that these leave.
 */
private fun spelledPreedit(
    text: String,
    comment: String,
    isKey: (Char) -> Boolean,
    keysOf: (String) -> String,
    spell: (String) -> String,
): String {
    val lead = text.dropLastWhile(isKey)
    var keys = text.substring(lead.length)
    val chosen = Regex("[a-z]+'").findAll(lead).count()
    val out = StringBuilder(lead)
    for (syllable in comment.split(' ').filter { it.isNotEmpty() }.drop(chosen)) {
        val spelled = spell(syllable)
        if (!keysOf(keys.lowercase()).startsWith(spelled) || spelled.isEmpty()) break
        out.append(syllable).append('\'')
        keys = keys.substring(spelled.length)
    }
    return out.append(keys).toString()
}

object PinyinCommentFormatter {
    fun formatPreedit(text: String, comment: String) = spelledPreedit(text, comment, { it in 'a'..'z' }, { it }) { it }
}

/** T9: the composition shows the keys not yet chosen as upper-case letters. */
object PinyinConverter {
    fun formatPreedit(text: String, comment: String) = spelledPreedit(text, comment, Char::isUpperCase, T9PinyinUtils::toT9, T9PinyinUtils::toT9)

    /** The syllables that the segment's first keys can spell, longest first, then the first key's letters. */
    fun hintCodes(segment: String): Array<String> {
        if (segment.isEmpty()) return emptyArray()
        val keys = T9PinyinUtils.toT9(segment)
        val syllables = SYLLABLES.filter { keys.startsWith(T9PinyinUtils.toT9(it)) }.sortedByDescending { it.length }
        val letters = ('a'..'z').map { it.toString() }.filter { T9PinyinUtils.toT9(it) == keys.take(1) }
        return (syllables + letters).distinct().toTypedArray()
    }
}

object DoublePinyinFormatter {
    fun formatPreedit(schema: String, text: String, comment: String) =
        spelledPreedit(text, comment, Char::isUpperCase, { it }) { DoublePinyinUtils.spelling(schema, it) }
}

/** Double pinyin (ls17): the syllables that the segment's first two keys spell. */
object DoublePinyinConverter {
    fun hintCodes(segment: String): Array<String> {
        if (segment.length < 2) return emptyArray()
        val keys = segment.lowercase().take(2)
        return SYLLABLES.filter { DoublePinyinUtils.toDoublePinyin(it) == keys }.toTypedArray()
    }
}
