package unnamed

/** What a key or an entry hands to InputView.responseKeyEvent: a key code, or a text to commit. */
data class KeyEventData(val code: Int = 0, val text: String = "")
