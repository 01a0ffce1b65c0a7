package unnamed

/** Whether the keyboard is in text editing mode, which the TextEdit menu entry switches. */
object InputModeStore {
    @Volatile
    private var textEditing = false

    fun isTextEditing() = textEditing

    fun setTextEditing(editing: Boolean) {
        textEditing = editing
    }
}
