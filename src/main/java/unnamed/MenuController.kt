package unnamed

/**
 * The menu that the keyboard shows in its keys' place (the clipboard or the emoji menu), and the
 * message action whose panel it shows. InputView hands itself over when it is made; showing the
 * keys or another panel closes both.
 */
class MenuController private constructor() {
    enum class MessageEvent { ClipBoard, Emoji }

    /** What the AI panels ask for, with the code that the AI call sends. */
    enum class MessageAction(val code: Int) { REPLY_MSG(1), POLISH_MSG(2), SAY_HELLO(3) }

    private var inputView: InputView? = null
    private var menu: InputPanelView? = null
    private var action: MessageAction? = null

    fun attach(view: InputView) {
        inputView = view
        clear()
    }

    fun currentMenu(): InputPanelView? = menu

    fun currentAction(): MessageAction? = action

    fun openMenu(event: MessageEvent) {
        val view = inputView ?: return
        val opened = when (event) {
            MessageEvent.ClipBoard -> ClipBoardMenu(view.context, view)
            MessageEvent.Emoji -> EmojiMenu(view.context, view)
        }
        view.showPanel(opened)
        menu = opened
    }

    /** Shows the panel of a message action. */
    fun openAction(action: MessageAction, panel: InputPanelView) {
        inputView?.showPanel(panel)
        this.action = action
    }

    fun closeMenu() {
        inputView?.showKeyboard()
    }

    /** Called by InputView whenever it shows the keys or a panel. */
    fun clear() {
        menu = null
        action = null
    }

    companion object {
        private val controller = MenuController()

        @JvmStatic
        fun getInstance() = controller
    }
}
