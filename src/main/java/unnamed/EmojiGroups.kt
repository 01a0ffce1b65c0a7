/*
 * Builds, for each emoji menu mode, an ordered map from a group's icon id to its symbols, each
 * group written as one space-separated string. The tables are linked maps, so of() carries their
 * insertion order straight into page order, after the recents and the optional hot group.
 */
package unnamed

/**
 * The groups that the emoji menu pages through in each mode, keyed by their icons, the recents
 * first (its page reads the recently used ones; the group itself is empty).
 */
object EmojiGroups {
    /**
     * Splits on single spaces, so a symbol may hold no space; for example group("a b") gives [a,
     * b].
     */
    private fun group(symbols: String) = symbols.split(" ")

    /**
     * Emoji and emoticon modes each have their own hot group; symbol mode has none.
     */
    private val hotEmojis = group("😂 ❤️ 👍 🙏 😭 😊 🥰 😘 🤣 😍 🔥 🎉 😅 🤔 👏 💪")
    private val hotEmoticons = group("(^_^) (≧∇≦)/ (｡•́︿•̀｡) (╯°□°）╯︵┻━┻ (*^▽^*) ╮(╯_╰)╭")

    /**
     * Linked maps keep insertion order, so the lines below are the pages in the order they appear.
     */
    private val emojis = linkedMapOf(
        DrawableIds.icon_emojibar_smileys to group("😀 😃 😄 😁 😆 😅 🤣 😂 🙂 🙃 😉 😊 😇 🥰 😍 🤩 😘 😗 😚 😙 😋 😛 😜 🤪 😝 🤑 🤗 🤭 🤫 🤔"),
        DrawableIds.icon_emojibar_people to group("👋 🤚 ✋ 🖖 👌 ✌️ 🤞 🤟 🤘 🤙 👈 👉 👆 👇 👍 👎 ✊ 👊 👏 🙌 👐 🤝 🙏 💪 👀 👶 👦 👧 👨 👩"),
        DrawableIds.icon_emojibar_nature to group("🐶 🐱 🐭 🐹 🐰 🦊 🐻 🐼 🐨 🐯 🦁 🐮 🐷 🐸 🐵 🐔 🐧 🐦 🌸 🌹 🌻 🌲 🌵 🍀 🌙 ⭐ ☀️ 🌈"),
        DrawableIds.icon_emojibar_food to group("🍏 🍎 🍐 🍊 🍋 🍌 🍉 🍇 🍓 🍒 🍑 🥭 🍍 🥥 🥝 🍅 🍆 🥑 🍞 🍔 🍟 🍕 🍜 🍣 🍰 🍦 ☕ 🍵 🍺 🥤"),
        DrawableIds.icon_emojibar_activity to group("⚽ 🏀 🏈 ⚾ 🎾 🏐 🏉 🎱 🏓 🏸 🥊 🎯 🎮 🎲 🎨 🎤 🎧 🎸 🎹 🏆"),
        DrawableIds.icon_emojibar_car to group("🚗 🚕 🚙 🚌 🚎 🏎️ 🚓 🚑 🚒 🚲 🛵 🏍️ 🚄 ✈️ 🚀 🚢 ⛵ 🏠 🏢 🗼"),
        DrawableIds.icon_emojibar_objects to group("⌚ 📱 💻 ⌨️ 🖥️ 📷 📺 ⏰ 💡 🔦 📚 ✏️ 📌 📎 ✂️ 🔑 🎁 🎈 💰 💊"),
        DrawableIds.icon_emojibar_symbols to group("❤️ 🧡 💛 💚 💙 💜 🖤 💔 💕 💯 ✅ ❌ ❓ ❗ ⭕ 🔴 🟢 🔵 ➕ ➖"),
        DrawableIds.icon_emojibar_flags to group("🇨🇳 🇭🇰 🇲🇴 🇯🇵 🇰🇷 🇺🇸 🇬🇧 🇫🇷 🇩🇪 🏁 🚩 🏳️"),
    )

    private val emoticons = linkedMapOf(
        DrawableIds.icon_emoticon_1 to group("(^_^) (＾▽＾) ヽ(✿ﾟ▽ﾟ)ノ (๑•̀ㅂ•́)و✧ ٩(๑❛ᴗ❛๑)۶ (≧∇≦)/ o(*￣▽￣*)ブ (*^▽^*)"),
        DrawableIds.icon_emoticon_2 to group("(｡•́︿•̀｡) (T_T) (╥﹏╥) ε(┬┬﹏┬┬)3 (ಥ_ಥ) o(╥﹏╥)o"),
        DrawableIds.icon_emoticon_3 to group("(╯°□°）╯︵┻━┻ (╬▔皿▔)╯ ヽ(#`Д´)ﾉ (｀へ´) (▼へ▼メ)"),
        DrawableIds.icon_emoticon_4 to group("(♥ω♥*) (づ￣3￣)づ╭❤️～ (*/ω＼*) (｡♥‿♥｡) ❤(ӦｖӦ｡)"),
        DrawableIds.icon_emoticon_5 to group("╮(╯_╰)╭ ┑(￣Д￣)┍ (⊙_⊙)？ (・∀・) (￣▽￣)\" Σ(っ°Д°;)っ"),
    )

    private val symbols = linkedMapOf(
        DrawableIds.icon_symbol_chinese to group("， 。 、 ； ： ？ ！ … — · “ ” ‘ ’ 《 》 （ ） 【 】 「 」 ￥"),
        DrawableIds.icon_symbol_english to group(", . ; : ? ! ' \" ( ) [ ] { } < > @ # $ % & * _ - + = / \\ | ~ ^ `"),
        DrawableIds.icon_symbol_math to group("+ − × ÷ = ≠ ≈ ± ≤ ≥ ∞ √ π ∑ ∫ ° ℃ ‰ ∵ ∴ ∈ ∪ ∩"),
        DrawableIds.icon_symbol_parentheses to group("（ ） 〔 〕 【 】 《 》 〈 〉 「 」 『 』 ［ ］ ｛ ｝"),
        DrawableIds.icon_symbol_sequence_1 to group("① ② ③ ④ ⑤ ⑥ ⑦ ⑧ ⑨ ⑩ ⑴ ⑵ ⑶ ⑷ ⑸ ⒈ ⒉ ⒊ ⒋ ⒌"),
        DrawableIds.icon_symbol_sequence_2 to group("Ⅰ Ⅱ Ⅲ Ⅳ Ⅴ Ⅵ Ⅶ Ⅷ Ⅸ Ⅹ ⅰ ⅱ ⅲ ⅳ ⅴ ㈠ ㈡ ㈢ ㈣ ㈤"),
        DrawableIds.icon_symbol_special_1 to group("★ ☆ ○ ● ◎ ◇ ◆ □ ■ △ ▲ ※ → ← ↑ ↓ ♂ ♀ § №"),
        DrawableIds.icon_symbol_special_2 to group("♠ ♥ ♣ ♦ ♪ ♫ ☀ ☁ ☂ ☎ ✓ ✗ ✉ ☺ ♨ 〒"),
        DrawableIds.icon_symbol_greek to group("α β γ δ ε ζ η θ ι κ λ μ ν ξ ο π ρ σ τ υ φ χ ψ ω"),
        DrawableIds.icon_symbol_russian to group("а б в г д е ё ж з и й к л м н о п р с т у ф х ц ч ш щ ы э ю я"),
        DrawableIds.icon_symbol_pinyin to group("ā á ǎ à ō ó ǒ ò ē é ě è ī í ǐ ì ū ú ǔ ù ǖ ǘ ǚ ǜ ü"),
        DrawableIds.icon_symbol_phonetic to group("ㄅ ㄆ ㄇ ㄈ ㄉ ㄊ ㄋ ㄌ ㄍ ㄎ ㄏ ㄐ ㄑ ㄒ ㄓ ㄔ ㄕ ㄖ ㄗ ㄘ ㄙ"),
        DrawableIds.icon_symbol_japanese_hiragana to group("あ い う え お か き く け こ さ し す せ そ た ち つ て と な に ぬ ね の"),
        DrawableIds.icon_symbol_japanese_katakana to group("ア イ ウ エ オ カ キ ク ケ コ サ シ ス セ ソ タ チ ツ テ ト ナ ニ ヌ ネ ノ"),
    )

    /** The mode's groups in page order: the recents, the hot group when FeatureFlags enables it (not for symbols), then the rest. */
    fun of(mode: EmojiMenuMode): Map<Int, List<String>> {
        // A fresh LinkedHashMap per call keeps page order by insertion and leaves the shared
        // tables unchanged.
        val groups = LinkedHashMap<Int, List<String>>()
        // Inserted first so the recents page leads whatever follows.
        groups[DrawableIds.icon_emojibar_recents] = emptyList()
        // Example: Emojicon with the flag on gives recents, hot and nine groups, eleven pages;
        // Symbol always gives recents and fourteen groups, fifteen pages.
        if (mode != EmojiMenuMode.Symbol && FeatureFlags.isHotEmojiGroupEnabled()) {
            groups[DrawableIds.icon_emojibar_hot] = if (mode == EmojiMenuMode.Emojicon) hotEmojis else hotEmoticons
        }
        // The when covers all three modes as an expression, so a new mode fails to compile here
        // until it has a table.
        groups.putAll(when (mode) {
            EmojiMenuMode.Emojicon -> emojis
            EmojiMenuMode.Emoticon -> emoticons
            EmojiMenuMode.Symbol -> symbols
        })
        // The lists in the result are the tables' own lists, shared by every call, not copies.
        return groups
    }
}
