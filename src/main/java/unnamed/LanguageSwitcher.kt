package unnamed

/**
 * Switches the keyboard between Chinese, where Rime composes the keys, and English, where
 * InputView sends letters to the editor as typed (Rime's ascii mode), as the mode change key
 * (-2) does.
 */
object LanguageSwitcher {
    @Volatile
    private var english = false

    fun isEnglish() = english

    fun switchLanguage(keyCode: Int) {
        english = !english
        RimeInputController.setOption("ascii_mode", english)
    }
}
