/*
 * Holds two static lookup tables from a key string to an array of candidate strings: VARIANTS
 * gives alternative characters for a key, and SYMBOLS maps each punctuation mark, sign or digit to
 * itself. Both are raw Maps built with Kotlin's hashMapOf, so get returns Object and callers must
 * cast each value to String[]. The getters hand out the same map instances, so a change made
 * through one caller is seen by every other. Lookup is by exact, case-sensitive string, and a key
 * with no entry yields null from get.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Declared abstract with only static members, so it cannot itself be instantiated; both tables are
 * filled once during class initialization, VARIANTS before SYMBOLS in source order.
 */
public abstract class CharMappings {
    /**
     * Digit keys give superscript and fraction look-alikes, e.g. "3" gives ³, ¾, ⅗, ⅜. Each single
     * letter, in either case, gives the pair {lower, upper}, so "q" and "Q" yield equal but
     * separate arrays. Keypad groups such as "ABC" and "abc" give uppercase then lowercase letters
     * in a fixed, non-alphabetical order: "ABC" gives B, A, C, b, a, c and "DEF" gives F, E, D, f,
     * e, d. "," and "." list the other mark first, then the key, then six more; "，" and "。" follow
     * the same pattern in full width, and "。" has a ninth entry, "@".
     */
    public final static Map VARIANTS = MapsKt.hashMapOf(
            TuplesKt.to("0", new String[] { "⁰", "∅", "ⁿ", "°" }),
            TuplesKt.to("1", new String[] { "¹", "½", "⅓", "¼", "⅕", "⅙", "⅐", "⅛", "⅑", "⅒" }),
            TuplesKt.to("2", new String[] { "²", "⅔", "⅖" }),
            TuplesKt.to("3", new String[] { "³", "¾", "⅗", "⅜" }),
            TuplesKt.to("4", new String[] { "⁴", "⅘" }),
            TuplesKt.to("5", new String[] { "⁵", "⅚", "⅝" }),
            TuplesKt.to("6", new String[] { "⁶" }),
            TuplesKt.to("7", new String[] { "⁷", "⅞" }),
            TuplesKt.to("8", new String[] { "⁸" }),
            TuplesKt.to("9", new String[] { "⁹" }),
            TuplesKt.to("q", new String[] { "q", "Q" }),
            TuplesKt.to("w", new String[] { "w", "W" }),
            TuplesKt.to("e", new String[] { "e", "E" }),
            TuplesKt.to("r", new String[] { "r", "R" }),
            TuplesKt.to("t", new String[] { "t", "T" }),
            TuplesKt.to("y", new String[] { "y", "Y" }),
            TuplesKt.to("u", new String[] { "u", "U" }),
            TuplesKt.to("i", new String[] { "i", "I" }),
            TuplesKt.to("o", new String[] { "o", "O" }),
            TuplesKt.to("p", new String[] { "p", "P" }),
            TuplesKt.to("a", new String[] { "a", "A" }),
            TuplesKt.to("s", new String[] { "s", "S" }),
            TuplesKt.to("d", new String[] { "d", "D" }),
            TuplesKt.to("f", new String[] { "f", "F" }),
            TuplesKt.to("g", new String[] { "g", "G" }),
            TuplesKt.to("h", new String[] { "h", "H" }),
            TuplesKt.to("j", new String[] { "j", "J" }),
            TuplesKt.to("k", new String[] { "k", "K" }),
            TuplesKt.to("l", new String[] { "l", "L" }),
            TuplesKt.to("z", new String[] { "z", "Z" }),
            TuplesKt.to("x", new String[] { "x", "X" }),
            TuplesKt.to("c", new String[] { "c", "C" }),
            TuplesKt.to("v", new String[] { "v", "V" }),
            TuplesKt.to("b", new String[] { "b", "B" }),
            TuplesKt.to("n", new String[] { "n", "N" }),
            TuplesKt.to("m", new String[] { "m", "M" }),
            TuplesKt.to("Q", new String[] { "q", "Q" }),
            TuplesKt.to("W", new String[] { "w", "W" }),
            TuplesKt.to("E", new String[] { "e", "E" }),
            TuplesKt.to("R", new String[] { "r", "R" }),
            TuplesKt.to("T", new String[] { "t", "T" }),
            TuplesKt.to("Y", new String[] { "y", "Y" }),
            TuplesKt.to("U", new String[] { "u", "U" }),
            TuplesKt.to("I", new String[] { "i", "I" }),
            TuplesKt.to("O", new String[] { "o", "O" }),
            TuplesKt.to("P", new String[] { "p", "P" }),
            TuplesKt.to("A", new String[] { "a", "A" }),
            TuplesKt.to("S", new String[] { "s", "S" }),
            TuplesKt.to("D", new String[] { "d", "D" }),
            TuplesKt.to("F", new String[] { "f", "F" }),
            TuplesKt.to("G", new String[] { "g", "G" }),
            TuplesKt.to("H", new String[] { "h", "H" }),
            TuplesKt.to("J", new String[] { "j", "J" }),
            TuplesKt.to("K", new String[] { "k", "K" }),
            TuplesKt.to("L", new String[] { "l", "L" }),
            TuplesKt.to("Z", new String[] { "z", "Z" }),
            TuplesKt.to("X", new String[] { "x", "X" }),
            TuplesKt.to("C", new String[] { "c", "C" }),
            TuplesKt.to("V", new String[] { "v", "V" }),
            TuplesKt.to("B", new String[] { "b", "B" }),
            TuplesKt.to("N", new String[] { "n", "N" }),
            TuplesKt.to("M", new String[] { "m", "M" }),
            TuplesKt.to("分词", new String[] { "'", "‘", "’" }),
            TuplesKt.to("ABC", new String[] { "B", "A", "C", "b", "a", "c" }),
            TuplesKt.to("DEF", new String[] { "F", "E", "D", "f", "e", "d" }),
            TuplesKt.to("GHI", new String[] { "H", "G", "I", "h", "g", "i" }),
            TuplesKt.to("JKL", new String[] { "K", "J", "L", "k", "j", "l" }),
            TuplesKt.to("MNO", new String[] { "O", "N", "M", "o", "n", "m" }),
            TuplesKt.to("PQRS", new String[] { "Q", "P", "R", "S", "q", "p", "r", "s" }),
            TuplesKt.to("TUV", new String[] { "U", "T", "V", "u", "t", "v" }),
            TuplesKt.to("WXYZ", new String[] { "Z", "Y", "X", "W", "z", "y", "x", "w" }),
            TuplesKt.to("abc", new String[] { "B", "A", "C", "b", "a", "c" }),
            TuplesKt.to("def", new String[] { "F", "E", "D", "f", "e", "d" }),
            TuplesKt.to("ghi", new String[] { "H", "G", "I", "h", "g", "i" }),
            TuplesKt.to("jkl", new String[] { "K", "J", "L", "k", "j", "l" }),
            TuplesKt.to("mno", new String[] { "O", "N", "M", "o", "n", "m" }),
            TuplesKt.to("pqrs", new String[] { "Q", "P", "R", "S", "q", "p", "r", "s" }),
            TuplesKt.to("tuv", new String[] { "U", "T", "V", "u", "t", "v" }),
            TuplesKt.to("wxyz", new String[] { "Z", "Y", "X", "W", "z", "y", "x", "w" }),
            TuplesKt.to("HP", new String[] { "H", "P", "A", "h", "p", "a" }),
            TuplesKt.to("Sh", new String[] { "sh", "Sh" }),
            TuplesKt.to("Zh", new String[] { "zh", "Zh" }),
            TuplesKt.to("oXv", new String[] { "V", "X", "O", "³", "v", "x", "o" }),
            TuplesKt.to("MS", new String[] { "s", "m", "S", "M" }),
            TuplesKt.to("WZ", new String[] { "Z", "W", "E", "⁵", "z", "w", "e" }),
            TuplesKt.to("JK", new String[] { "I", "K", "J", "⁶", "i", "k", "j" }),
            TuplesKt.to("NR", new String[] { "r", "n", "R", "N" }),
            TuplesKt.to("Ch", new String[] { "Ch", "ch" }),
            TuplesKt.to("Q~", new String[] { "q", "Q" }),
            TuplesKt.to("FC", new String[] { "f", "C", "c", "F" }),
            TuplesKt.to(",", new String[] { ".", ",", "?", "!", ":", ";", "(", ")" }),
            TuplesKt.to(".", new String[] { ",", ".", "?", "!", ":", ";", "(", ")" }),
            TuplesKt.to("，", new String[] { "。", "，", "？", "！", "：", "；", "（", "）" }),
            TuplesKt.to("。", new String[] { "，", "。", "？", "！", "：", "；", "@", "（", "）" }),
            TuplesKt.to("@", new String[] { ",", "，", ".", "。", "?", "？", "!", "！", ":", "：", ";", "；" }),
            TuplesKt.to("符号", new String[] { ",", "，", ".", "。", "?", "？", "!", "！", ":", "：", ";", "；" }),
            TuplesKt.to("表情", new String[] { "\uD83D\uDE00", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE01", "\uD83D\uDE06", "\uD83D\uDE05", "\uD83E\uDD23", "\uD83D\uDE02", "\uD83D\uDE42", "\uD83D\uDE43" }),
            TuplesKt.to("123", new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" })
    );

    /**
     * Every entry maps a key to a one-element array holding that same string, so a lookup returns
     * the key itself, or null when absent. Keys cover ASCII signs, full-width and CJK punctuation,
     * the two-character "……" and the digits 0 to 9. Some keys appear twice in the list ("|", "-",
     * "_", "#", "&"); hashMapOf keeps the later pair, and because both carry the same content the
     * map holds one entry per distinct key. ",", "." and "@" are keys here and in VARIANTS with
     * different values: SYMBOLS gives only the mark itself, while VARIANTS gives its alternatives.
     */
    public final static Map SYMBOLS = MapsKt.hashMapOf(
            TuplesKt.to("[", new String[] { "[" }),
            TuplesKt.to("]", new String[] { "]" }),
            TuplesKt.to("<", new String[] { "<" }),
            TuplesKt.to(">", new String[] { ">" }),
            TuplesKt.to("(", new String[] { "(" }),
            TuplesKt.to(")", new String[] { ")" }),
            TuplesKt.to("{", new String[] { "{" }),
            TuplesKt.to("}", new String[] { "}" }),
            TuplesKt.to("|", new String[] { "|" }),
            TuplesKt.to("-", new String[] { "-" }),
            TuplesKt.to("\uff64", new String[] { "\uff64" }),
            TuplesKt.to("+", new String[] { "+" }),
            TuplesKt.to("×", new String[] { "×" }),
            TuplesKt.to("÷", new String[] { "÷" }),
            TuplesKt.to("=", new String[] { "=" }),
            TuplesKt.to("’", new String[] { "’" }),
            TuplesKt.to("\uffe5", new String[] { "\uffe5" }),
            TuplesKt.to("$", new String[] { "$" }),
            TuplesKt.to("%", new String[] { "%" }),
            TuplesKt.to("/", new String[] { "/" }),
            TuplesKt.to("`", new String[] { "`" }),
            TuplesKt.to("\\", new String[] { "\\" }),
            TuplesKt.to(":", new String[] { ":" }),
            TuplesKt.to(";", new String[] { ";" }),
            TuplesKt.to("_", new String[] { "_" }),
            TuplesKt.to("#", new String[] { "#" }),
            TuplesKt.to("~", new String[] { "~" }),
            TuplesKt.to("'", new String[] { "'" }),
            TuplesKt.to("\"", new String[] { "\"" }),
            TuplesKt.to("@", new String[] { "@" }),
            TuplesKt.to(",", new String[] { "," }),
            TuplesKt.to(".", new String[] { "." }),
            TuplesKt.to("&", new String[] { "&" }),
            TuplesKt.to("?", new String[] { "?" }),
            TuplesKt.to("!", new String[] { "!" }),
            TuplesKt.to("…", new String[] { "…" }),
            TuplesKt.to("*", new String[] { "*" }),
            TuplesKt.to("【", new String[] { "【" }),
            TuplesKt.to("】", new String[] { "】" }),
            TuplesKt.to("《", new String[] { "《" }),
            TuplesKt.to("》", new String[] { "》" }),
            TuplesKt.to("（", new String[] { "（" }),
            TuplesKt.to("）", new String[] { "）" }),
            TuplesKt.to("『", new String[] { "『" }),
            TuplesKt.to("』", new String[] { "』" }),
            TuplesKt.to("|", new String[] { "|" }),
            TuplesKt.to("-", new String[] { "-" }),
            TuplesKt.to("、", new String[] { "、" }),
            TuplesKt.to("：", new String[] { "：" }),
            TuplesKt.to("；", new String[] { "；" }),
            TuplesKt.to("_", new String[] { "_" }),
            TuplesKt.to("#", new String[] { "#" }),
            TuplesKt.to("\uff5e", new String[] { "\uff5e" }),
            TuplesKt.to("‘", new String[] { "‘" }),
            TuplesKt.to("“", new String[] { "“" }),
            TuplesKt.to("”", new String[] { "”" }),
            TuplesKt.to("，", new String[] { "，" }),
            TuplesKt.to("。", new String[] { "。" }),
            TuplesKt.to("&", new String[] { "&" }),
            TuplesKt.to("？", new String[] { "？" }),
            TuplesKt.to("！", new String[] { "！" }),
            TuplesKt.to("……", new String[] { "……" }),
            TuplesKt.to("0", new String[] { "0" }),
            TuplesKt.to("1", new String[] { "1" }),
            TuplesKt.to("2", new String[] { "2" }),
            TuplesKt.to("3", new String[] { "3" }),
            TuplesKt.to("4", new String[] { "4" }),
            TuplesKt.to("5", new String[] { "5" }),
            TuplesKt.to("6", new String[] { "6" }),
            TuplesKt.to("7", new String[] { "7" }),
            TuplesKt.to("8", new String[] { "8" }),
            TuplesKt.to("9", new String[] { "9" })
    );

    /**
     * Besides the entries above, callers also find "@" and "符号" giving the same twelve marks, with
     * half and full width alternating. "表情" gives ten emoji, each written as a surrogate pair, so
     * every element has a Java length of 2. "123" gives 0 through 9 in order. Mixed keys such as
     * "oXv", "WZ" and "JK" blend letters with one superscript digit. "Sh" and "Zh" put the
     * lowercase form first, while "Ch" puts the capitalised form first.
     */
    public static final Map getVariants() {
        // The arrays inside are plain Java arrays, so writing to an element changes it for every
        // later lookup of that key.
        return VARIANTS;
    }

    /**
     * Because each value's only element equals its key, get(s) is non-null exactly for the listed
     * strings, which makes the table usable as a membership test as well as a lookup.
     */
    public static final Map getSymbols() {
        return SYMBOLS;
    }
}
