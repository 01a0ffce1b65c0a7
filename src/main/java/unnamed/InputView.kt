/*
 * Routes input through the keyboard's view tree: a key or tap changes the composition through
 * RimeInputController, mostly inside CandidateState.update, and then refreshView redraws the
 * preedit, hints, candidates and menu bar from that shared state. The candidates bar and the menu
 * bar share one strip, and which one shows depends on whether CandidateState holds candidates. A
 * container holds either the keyboard view or one panel, swapped through show, which also clears
 * MenuController. Construction builds the strip and container first, then runs reloadKeyboard and
 * refreshFunItems, which draw into them.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import com.mivolia.lovechatkey.imemodule.service.ImeService

/**
 * The keyboard's root view: the preedit, the hint codes and the candidates bar above the keyboard of
 * the stored input mode, or a panel in the keyboard's place. Keys come in through responseKeyEvent
 * and compose through RimeInputController; text goes to the service's editor.
 */
class InputView(context: Context, private val service: ImeService) : LinearLayout(context), CandidateClickListener {
    val preeditView = TextView(context)
    val hintsView = LinearLayout(context)
    private val hintsScroll = HorizontalScrollView(context)
    /**
     * A scroll listener fires only when the list can scroll, so a first page too short to overflow
     * would never load more; checking after each layout covers that case.
     */
    val candidatesView = object : RecyclerView(context) {
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            // A page that leaves the bar room is followed by the next one.
            appendNextPage()
        }
    }
    val candidateAdapter = CandidateAdapter(context)
    /** The menu bar, in the candidates' place while there are none. */
    val menuView = RecyclerView(context)
    val menuAdapter = CandidatesMenuAdapter(context)
    private val container = FrameLayout(context)
    val switchBar = KeyboardSwitchBar(context, this)

    /**
     * Set by reloadKeyboard; showKeyboard dereferences it with !!, so reloadKeyboard has to run
     * first, as init does.
     */
    var keyboardView: BaseInputView? = null
        private set
    /**
     * Null while the keyboard shows; showPanel sets it and showKeyboard clears it.
     */
    var panel: InputPanelView? = null
        private set

    /** 0, or KeyEvent.META_SHIFT_ON (first letter upper, for one word) or META_CAPS_LOCK_ON (all upper). */
    var caseMode = 0
        private set
    /**
     * True while the bar holds associates of a word just committed, so a candidate tap picks
     * through selectAssociate; a Rime key or commitText clears it.
     */
    private var showingAssociates = false

    init {
        orientation = VERTICAL
        preeditView.setPadding(20, 0, 20, 0)
        addView(preeditView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val bar = LinearLayout(context)
        // The hints scroll within a third of the bar, so that the candidates keep the rest.
        hintsScroll.addView(hintsView)
        // A GONE child takes no weight: with candidates shown the menu is gone and the weights 1
        // and 2 leave the hints a third, while with no candidates the menu's 1 takes their place
        // and hints and menu split the strip in half.
        bar.addView(hintsScroll, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        candidatesView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        candidatesView.adapter = candidateAdapter
        candidateAdapter.setListener(this)
        candidatesView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the bar's end, the next page of Rime's candidates follows.
                if (dx > 0) appendNextPage()
            }
        })
        bar.addView(candidatesView, LayoutParams(0, LayoutParams.MATCH_PARENT, 2f))
        menuView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        menuView.adapter = menuAdapter
        // A menu bar tap maps its position to a MenuItemType and runs it; a position with no type
        // does nothing.
        menuAdapter.setListener { _, _, position -> menuAdapter.getItemTypeAt(position)?.let { handleFunItem(it) } }
        bar.addView(menuView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        MenuController.getInstance().attach(this)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, AppContainer.getInstance().candidatesBarHeight()))
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(switchBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        reloadKeyboard()
        refreshFunItems()
    }

    /**
     * Composing means Rime's preedit is not empty; most key branches below depend on it.
     */
    private fun composing() = RimeInputController.preeditText.isNotEmpty()

    /** Appends Rime's next page while composing, when the bar cannot scroll right. */
    private fun appendNextPage() {
        // canScrollHorizontally(1) is true while items still lie past the right edge, so more load
        // only once the end is in view.
        if (candidatesView.canScrollHorizontally(1) || !composing()) return
        // An empty page means Rime has no more, and the bar stays as it is.
        RimeInputController.getPagedCandidates().takeIf { it.isNotEmpty() }?.let {
            CandidateState.append(it)
            candidateAdapter.refresh()
        }
    }

    /** Shows the keyboard of the stored input mode (its upper byte) and selects the stored schema. */
    fun reloadKeyboard() {
        val keyboard = AppPrefs.getInstance().getKeyboard()
        RimeInputController.switchSchema(keyboard.getSchema().getValue())
        caseMode = 0
        // The mask keeps the upper byte, which picks the keyboard: for example a stored 0x3001
        // gives 0x3000, which is 12288, and the lower byte is dropped.
        val inputMode = keyboard.getInputMode().getValue() and 0xff00
        // The handwriting keyboard shows with the prefix list over its writing area.
        keyboardView = if (inputMode == 12288) PrefixKeyboardView(context, this) else SoftKeyboardInputView(context, this, inputMode)
        showKeyboard()
    }

    fun showKeyboard() {
        // Cleared first, so panel reads null whenever the keyboard is the one shown.
        panel = null
        show(keyboardView!!)
        keyboardView!!.onLayoutUpdate()
        refreshView()
    }

    fun showPanel(panel: InputPanelView) {
        this.panel = panel
        show(panel)
        panel.reloadCharacters()
    }

    private fun show(view: View) {
        // Each switch empties the container first, so it holds one child at a time, sized to the
        // full width and AppContainer's keyboard height.
        MenuController.getInstance().clear()
        container.removeAllViews()
        container.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppContainer.getInstance().keyboardHeight()))
    }

    /** Shows the theme, the composition and the case mode again. */
    fun refreshView() {
        val theme = ThemeManager.currentTheme()
        setBackgroundColor(theme.backgroundColor())
        preeditView.setTextColor(theme.textColor())
        keyboardView?.keysView?.apply {
            setTheme(theme)
            // Either case mode, shift or caps lock, draws letters upper case.
            upperCase = caseMode != 0
        }
        preeditView.text = RimeInputController.preeditText
        hintsView.removeAllViews()
        // With no hint codes the hints scroll is gone and gives up its share of the strip.
        hintsScroll.visibility = if (RimeInputController.hintCodes.isEmpty()) View.GONE else View.VISIBLE
        RimeInputController.hintCodes.forEachIndexed { index, code ->
            hintsView.addView(TextView(context).apply {
                text = code
                setTextColor(theme.highlightTextColor())
                setPadding(20, 0, 20, 0)
                gravity = Gravity.CENTER
                // A hint tap passes its index to selectHint and redraws at once, since it does not
                // come through responseKeyEvent.
                setOnClickListener { CandidateState.update { RimeInputController.selectHint(index) }; refreshView() }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        candidateAdapter.refresh()
        // For example a count of zero hides the candidates and shows the menu bar; one or more
        // does the opposite.
        val hasCandidates = CandidateState.candidateCount() > 0
        candidatesView.visibility = if (hasCandidates) View.VISIBLE else View.GONE
        menuView.visibility = if (hasCandidates) View.GONE else View.VISIBLE
        menuAdapter.refresh()
        switchBar.setIconTint(theme.iconColor())
    }

    /** The function items changed: the menu bar shows the stored items marked shown, in their order. */
    fun refreshFunItems() {
        val stored = DataBaseKT.getInstance().funItemDao().getAll().filter { it.isShow == 1 }
        // A stored row whose type has no entry in menuItems is dropped by mapNotNull.
        menuAdapter.setItems(stored.mapNotNull { menuItems[MenuItemType.fromName(it.typeName)] })
        refreshView()
    }

    /**
     * Runs a menu entry: a toggle flips what the menu bar's check reads, an input mode switches the
     * keyboard, a menu or message panel opens (or closes when it is open), then the checks refresh.
     */
    fun handleFunItem(type: MenuItemType) {
        // The check as the menu bar shows it decides the direction: a toggle stores its opposite,
        // and an open menu or panel is closed instead of opened again.
        val checked = menuAdapter.isItemChecked(MenuEntry(type.name, 0, type))
        val keyboard = AppPrefs.getInstance().getKeyboard()
        val menus = MenuController.getInstance()
        when (type) {
            MenuItemType.NumberRow -> keyboard.getNumberRow().setValue(!checked)
            MenuItemType.LockEnglish -> keyboard.getLockEnglish().setValue(!checked)
            MenuItemType.JianFan -> keyboard.getTraditionalChinese().setValue(!checked)
            MenuItemType.EmojiInput -> keyboard.getEmojiInput().setValue(!checked)
            MenuItemType.FloatKeyboard -> keyboard.getFloatingKeyboard().setValue(!checked)
            MenuItemType.OneHanded -> keyboard.getOneHanded().setValue(!checked)
            MenuItemType.Mnemonic -> keyboard.getMnemonic().setValue(!checked)
            MenuItemType.SymbolShow -> ThemeManager.getPrefs().getShowSymbols().setValue(!checked)
            MenuItemType.DarkTheme -> ThemeManager.setDarkTheme(!checked)
            MenuItemType.LockClipBoard -> TypefaceSettings.setClipBoardLocked(!checked)
            MenuItemType.TextEdit -> InputModeStore.setTextEditing(!checked)
            // Checked means the flower typeface is on, so a tap sets Disabled; otherwise Flower.
            MenuItemType.FlowerTypeface -> TypefaceSettings.setMode(if (checked) TypefaceMode.Disabled else TypefaceMode.Flower)
            MenuItemType.PinyinT9, MenuItemType.Pinyin26Jian, MenuItemType.Pinyin26Double, MenuItemType.PinyinHandWriting,
            MenuItemType.PinyinLx17, MenuItemType.PinyinStroke -> FunctionItemsPanel(context, this).switchInputMode(MenuEntry(type.name, 0, type))
            MenuItemType.SwitchKeyboard -> showPanel(FunctionItemsPanel(context, this).apply { loadDefaultItems() })
            MenuItemType.Custom -> showPanel(FunctionItemsPanel(context, this).apply { loadItems(); setDragEnabled(true) })
            // The cast below relies on openMenu having made an EmojiMenu current, so the two calls
            // must stay in this order; the clipboard branch works the same way.
            MenuItemType.Emojicon, MenuItemType.Emoticon -> if (checked) menus.closeMenu() else {
                menus.openMenu(MenuController.MessageEvent.Emoji)
                (menus.currentMenu() as EmojiMenu).menuMode = if (type == MenuItemType.Emojicon) EmojiMenuMode.Emojicon else EmojiMenuMode.Emoticon
            }
            MenuItemType.ClipBoard, MenuItemType.Phrases -> if (checked) menus.closeMenu() else {
                menus.openMenu(MenuController.MessageEvent.ClipBoard)
                (menus.currentMenu() as ClipBoardMenu).showTab(type)
            }
            MenuItemType.OnReplyMsg -> if (checked) menus.closeMenu() else menus.openAction(MenuController.MessageAction.REPLY_MSG, PasteReplyPanel(context, this))
            MenuItemType.OnPolishMsg -> if (checked) menus.closeMenu() else menus.openAction(MenuController.MessageAction.POLISH_MSG, PasteContentView(context, this))
            MenuItemType.OnSayHi -> if (checked) menus.closeMenu() else menus.openAction(MenuController.MessageAction.SAY_HELLO, SayHelloPanel(context, this))
            MenuItemType.CloseSKB -> service.requestHideSelf(0)
            MenuItemType.Settings, MenuItemType.KeyboardHeight, MenuItemType.Feedback, MenuItemType.AddPhrases ->
                SettingsLauncher.open(context, Bundle())
            MenuItemType.ClearClipBoard -> (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).clearPrimaryClip()
        }
        refreshView()
    }

    /**
     * Handles one key by the first matching branch: text beats the code, then delete, shift,
     * space, enter, letters in English, keys for Rime, and any other positive code goes to the
     * editor; code 0 with no text changes nothing. The view redraws after each.
     */
    fun responseKeyEvent(data: KeyEventData) {
        val code = data.code
        when {
            data.text.isNotEmpty() -> {
                // A pending composition is committed as its first candidate, so the text lands
                // after it.
                if (composing()) onCandidateClick(candidateAdapter, this, 0)
                commitText(data.text)
            }
            code == KeyEvent.KEYCODE_DEL ->
                if (composing()) CandidateState.update { RimeInputController.onBackspace() } else sendKeyCode(code)
            code == KeyEvent.KEYCODE_SHIFT_LEFT -> {
                // Shift cycles off, shift, caps lock, off: from 0, two taps reach
                // META_CAPS_LOCK_ON and a third returns to 0.
                caseMode = when (caseMode) {
                    0 -> KeyEvent.META_SHIFT_ON
                    KeyEvent.META_SHIFT_ON -> KeyEvent.META_CAPS_LOCK_ON
                    else -> 0
                }
                RimeInputController.setCaseMode(caseMode)
                // The bar goes back to Rime's first page, which selectCandidate counts from; the next pages follow again.
                if (composing()) CandidateState.update {
                    // One Page_Up per candidate shown steps back at least as many pages as were
                    // appended, since each page holds one candidate or more.
                    repeat(CandidateState.candidateCount()) { RimeInputController.processKeyName("Page_Up") }
                    RimeInputController.refreshCandidates()
                }
            }
            code == KeyEvent.KEYCODE_SPACE ->
                if (composing()) onCandidateClick(candidateAdapter, this, 0) else commitText(" ")
            code == KeyEvent.KEYCODE_ENTER ->
                if (composing()) commitText(RimeInputController.preeditText.replace("'", "")) else sendKeyCode(code)
            // In English (LanguageSwitcher) letters go to the editor as typed.
            // Shift once upper-cases the next letter only.
            code in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z && LanguageSwitcher.isEnglish() -> {
                // META_SHIFT_ON is passed for either case mode, so KEYCODE_A gives 'A' with shift
                // or caps lock and 'a' with neither.
                commitText(KeyEvent(KeyEvent.ACTION_DOWN, code).getUnicodeChar(if (caseMode != 0) KeyEvent.META_SHIFT_ON else 0).toChar().toString())
                if (caseMode == KeyEvent.META_SHIFT_ON) caseMode = 0
            }
            code in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z || code in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 ||
                code == KeyEvent.KEYCODE_APOSTROPHE -> {
                // A typed key ends any associates, so later taps select from Rime's candidates
                // again.
                showingAssociates = false
                CandidateState.update { RimeInputController.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) }
                // When the key made Rime commit text, it goes out through commitComposed, which
                // also offers associates.
                if (RimeInputController.committedText.isNotEmpty()) commitComposed(RimeInputController.committedText)
            }
            // Zero and negative codes fall through here and only cause a redraw.
            code > 0 -> sendKeyCode(code)
        }
        refreshView()
    }

    override fun onCandidateClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        if (showingAssociates) {
            // While associates show, the position indexes them, and the text Rime then commits is
            // sent.
            CandidateState.update { RimeInputController.selectAssociate(position) }
            commitComposed(RimeInputController.committedText)
        } else {
            // A null result commits nothing and leaves the composition to go on.
            CandidateState.update { RimeInputController.selectCandidate(position) }?.let { commitComposed(it) }
        }
        refreshView()
    }

    /** Commits a composed word, then offers its associates. */
    private fun commitComposed(text: String) {
        // The text goes to the editor before Rime resets; a one-word shift then ends, while caps
        // lock stays.
        service.currentInputConnection?.commitText(text, 1)
        RimeInputController.reset()
        if (caseMode == KeyEvent.META_SHIFT_ON) caseMode = 0
        // Associates of the word fill the candidates, and showingAssociates turns on only if Rime
        // gives any.
        CandidateState.update { RimeInputController.updateAssociates(text) }
        showingAssociates = RimeInputController.candidates.isNotEmpty()
    }

    fun sendKeyCode(keyCode: Int) {
        // Sends a press and a release of the code to the current editor.
        service.sendDownUpKeyEvents(keyCode)
    }

    fun sendKey(item: SuggestionItem) = sendKeyCode(item.keyCode())

    /** Commits a text, dropping the composition. */
    fun commitText(text: String) {
        // The reset runs inside CandidateState.update so that the bar empties along with the
        // composition.
        CandidateState.update { RimeInputController.reset() }
        showingAssociates = false
        // With no editor connection the text is dropped.
        service.currentInputConnection?.commitText(text, 1)
        refreshView()
    }

    /** Clears the editor's text. */
    fun clearText() {
        val connection = service.currentInputConnection ?: return
        // Selecting all and then committing an empty string replaces the selection, leaving the
        // field empty.
        connection.performContextMenuAction(android.R.id.selectAll)
        connection.commitText("", 1)
    }
}
