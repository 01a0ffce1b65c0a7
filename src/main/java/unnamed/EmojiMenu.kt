package unnamed

import android.content.Context

/** The menu of the emoji and emoticon entries, shown in the keys' place in menuMode. */
class EmojiMenu(context: Context, inputView: InputView) : InputPanelView(context, inputView) {
    var menuMode = EmojiMenuMode.Emojicon
}
