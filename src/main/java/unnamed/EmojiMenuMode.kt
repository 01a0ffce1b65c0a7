package unnamed

/** What the emoji menu shows: emoji, emoticons or symbols. */
enum class EmojiMenuMode { Emojicon, Emoticon, Symbol }
