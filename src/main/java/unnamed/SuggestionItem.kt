package unnamed

/** A key that a bar sends through InputView.sendKey, such as a cursor move. */
class SuggestionItem {
    private var keyCode = 0

    fun setKeyCode(keyCode: Int) {
        this.keyCode = keyCode
    }

    fun keyCode() = keyCode
}
