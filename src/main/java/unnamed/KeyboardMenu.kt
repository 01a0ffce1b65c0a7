package unnamed

// Menu entries keyed by their type
val menuItems: Map<MenuItemType, MenuEntry> = hashMapOf(
    MenuItemType.Emojicon to MenuEntry(
        AppContextHolder.get().context().getString(R.string.emoji_setting),
        DrawableIds.ic_menu_emoji,
        MenuItemType.Emojicon,
    ),
    MenuItemType.SwitchKeyboard to MenuEntry(
        AppContextHolder.get().context().getString(R.string.changeKeyboard),
        DrawableIds.ic_menu_keyboard,
        MenuItemType.SwitchKeyboard,
    ),
    MenuItemType.KeyboardHeight to MenuEntry(
        AppContextHolder.get().context().getString(R.string.setting_ime_keyboard_height),
        DrawableIds.ic_menu_height,
        MenuItemType.KeyboardHeight,
    ),
    MenuItemType.ClipBoard to MenuEntry(
        AppContextHolder.get().context().getString(R.string.clipboard),
        DrawableIds.ic_menu_clipboard,
        MenuItemType.ClipBoard,
    ),
    MenuItemType.Phrases to MenuEntry(
        AppContextHolder.get().context().getString(R.string.phrases),
        DrawableIds.ic_menu_phrases,
        MenuItemType.Phrases,
    ),
    MenuItemType.DarkTheme to MenuEntry(
        AppContextHolder.get().context().getString(R.string.keyboard_theme_night),
        DrawableIds.ic_menu_dark,
        MenuItemType.DarkTheme,
    ),
    MenuItemType.Feedback to MenuEntry(
        AppContextHolder.get().context().getString(R.string.keyboard_feedback),
        DrawableIds.ic_menu_touch,
        MenuItemType.Feedback,
    ),
    MenuItemType.OneHanded to MenuEntry(
        AppContextHolder.get().context().getString(R.string.keyboard_one_handed_mod),
        DrawableIds.ic_menu_one_hand,
        MenuItemType.OneHanded,
    ),
    MenuItemType.NumberRow to MenuEntry(
        AppContextHolder.get().context().getString(R.string.engish_full_keyboard),
        DrawableIds.ic_menu_shuzihang,
        MenuItemType.NumberRow,
    ),
    MenuItemType.JianFan to MenuEntry(
        AppContextHolder.get().context().getString(R.string.setting_jian_fan),
        DrawableIds.ic_menu_fanti,
        MenuItemType.JianFan,
    ),
    MenuItemType.Mnemonic to MenuEntry(
        AppContextHolder.get().context().getString(R.string.keyboard_mnemonic_show),
        DrawableIds.ic_menu_mnemonic,
        MenuItemType.Mnemonic,
    ),
    MenuItemType.FloatKeyboard to MenuEntry(
        AppContextHolder.get().context().getString(R.string.keyboard_menu_float),
        DrawableIds.ic_menu_float,
        MenuItemType.FloatKeyboard,
    ),
    MenuItemType.FlowerTypeface to MenuEntry(
        AppContextHolder.get().context().getString(R.string.keyboard_flower_typeface),
        DrawableIds.ic_menu_flower,
        MenuItemType.FlowerTypeface,
    ),
    MenuItemType.Custom to MenuEntry(
        AppContextHolder.get().context().getString(R.string.skb_item_custom),
        DrawableIds.ic_menu_custom,
        MenuItemType.Custom,
    ),
    MenuItemType.Settings to MenuEntry(
        AppContextHolder.get().context().getString(R.string.skb_item_settings),
        DrawableIds.ic_menu_setting,
        MenuItemType.Settings,
    ),
    MenuItemType.CloseSKB to MenuEntry(
        AppContextHolder.get().context().getString(R.string.keyboard_iv_menu_close),
        DrawableIds.ic_menu_arrow_down,
        MenuItemType.CloseSKB,
    ),
    MenuItemType.ClearClipBoard to MenuEntry(
        AppContextHolder.get().context().getString(R.string.clipboard_clear),
        DrawableIds.ic_menu_delete,
        MenuItemType.ClearClipBoard,
    ),
    MenuItemType.Emoticon to MenuEntry(
        AppContextHolder.get().context().getString(R.string.emoticons),
        DrawableIds.ic_menu_emoji_emoticons,
        MenuItemType.Emoticon,
    ),
    MenuItemType.AddPhrases to MenuEntry(
        AppContextHolder.get().context().getString(R.string.add_phrases),
        DrawableIds.ic_menu_plus,
        MenuItemType.AddPhrases,
    ),
    MenuItemType.LockClipBoard to MenuEntry(
        AppContextHolder.get().context().getString(R.string.lock_view),
        DrawableIds.icon_symbol_lock,
        MenuItemType.LockClipBoard,
    ),
    MenuItemType.TextEdit to MenuEntry(
        AppContextHolder.get().context().getString(R.string.menu_text_edit),
        DrawableIds.ic_menu_cursor_icon,
        MenuItemType.TextEdit,
    ),
    MenuItemType.OnReplyMsg to MenuEntry(
        AppContextHolder.get().context().getString(R.string.love_key_reply_msg_title),
        DrawableIds.ic_menu_ai_reply,
        MenuItemType.OnReplyMsg,
    ),
    MenuItemType.OnPolishMsg to MenuEntry(
        AppContextHolder.get().context().getString(R.string.love_key_polish_msg_title),
        DrawableIds.ic_menu_ai_polish,
        MenuItemType.OnPolishMsg,
    ),
    MenuItemType.OnSayHi to MenuEntry(
        AppContextHolder.get().context().getString(R.string.love_key_say_hello_title),
        DrawableIds.ic_menu_ai_hello,
        MenuItemType.OnSayHi,
    ),
)
