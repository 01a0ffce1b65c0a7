package unnamed

/** The types of the keyboard's menu and function items, as the menus and panels name them. */
enum class MenuItemType {
    Emojicon, Emoticon, EmojiInput, SymbolShow, SwitchKeyboard, KeyboardHeight, ClipBoard, ClearClipBoard,
    LockClipBoard, Phrases, AddPhrases, DarkTheme, Feedback, OneHanded, NumberRow, JianFan, Mnemonic,
    FloatKeyboard, FlowerTypeface, LockEnglish, Custom, Settings, CloseSKB, TextEdit, OnReplyMsg,
    OnPolishMsg, OnSayHi, PinyinT9, Pinyin26Jian, Pinyin26Double, PinyinHandWriting, PinyinLx17, PinyinStroke;

    companion object {
        /** The type stored under this name (its enum name), or null for a name no type has. */
        fun fromName(name: String): MenuItemType? = entries.firstOrNull { it.name == name }
    }
}
