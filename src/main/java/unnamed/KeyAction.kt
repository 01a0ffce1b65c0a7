package unnamed

/** The actions that the switch bar's icons can be given, stored as their number in a string setting. */
enum class KeyAction(val id: Int) {
    None(0), SwitchIme(1), SwitchLanguage(2), Clipboard(3), Phrases(4);

    companion object {
        fun fromId(value: String) = entries.firstOrNull { it.id.toString() == value } ?: None
    }
}
