/*
 * An input panel that pastes clipboard text and then turns a tapped character's prompt into a
 * polished reply. The reply is committed into the input view. Pasted text sits in pasteText. A tap
 * on a character calls requestPolish, which sends that text and the character's prompt to
 * PolishService. The generating flag lets only one request run at a time: it is set before the
 * call and cleared by the success or failure callback. Each callback also calls refreshItem to
 * hide that item's loading state. The toolbar buttons forward paste, delete, clear and enter to
 * inputView. All item sizes come from the screen size in init.
 */
package unnamed

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PasteContentView constructor(context: Context, inputView: InputView) : InputPanelView(context, inputView), View.OnClickListener {

    /**
     * Holds the same list last handed to the adapter by reloadCharacters, so refreshItem can use
     * its indexes as adapter positions.
     */
    private var characters: List<Character> = emptyList()

    /** 是否正在生成中 */
    private var generating: Boolean = false

    private lateinit var pasteIcon: ImageView
    private lateinit var pasteText: TextView

    private lateinit var characterList: RecyclerView
    private lateinit var adapter: ReplyMsgCharacterAdapter

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.polish_msg_container, this, false) as LinearLayout
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        addView(view)

        // 设置尺寸
        val screenWidth = AppContainer.getInstance().screenWidth()
        val screenHeight = AppContainer.getInstance().screenHeight()
        // Works out to 5 dp of outer margin on each side.
        val marginWidth = 65f - 60f
        val marginHeight = 5f
        val marginItem = 7f
        // Example with a screen height of 800 px and density 2: 800 - 36 - 10 = 754 for the bar,
        // then 754 - 42 = 712 for the content, and 712 / 4 = 178 per item. That gives four rows
        // separated by three gaps.
        val buttonBarHeight = (screenHeight - 18.dp - marginHeight.dp)
        val contentHeight = buttonBarHeight - marginItem.dp * 3
        val itemHeight = contentHeight / 4
        // Example with a width of 1080 px and density 2: (1080 - 20 - 56) / 5 = 200 after integer
        // division. Then tabBarWidth = 1080 - 20 - 200 = 860 and itemWidth = (860 - 10 - 28) / 3 =
        // 274.
        val widgetBarWidth = (screenWidth - marginWidth.dp * 2 - marginItem.dp * 4) / 5
        val tabBarWidth = screenWidth - marginWidth.dp * 2 - widgetBarWidth

        val itemWidth = (tabBarWidth - marginWidth.dp - marginItem.dp * 2) / 3

        pasteIcon = findViewById(R.id.iv_paste_content_icon)
        // Only the height changes, to one row's height. The width stays as the layout gave it.
        pasteText = findViewById<TextView>(R.id.tv_paste_content).apply {
            val layoutParams = this.layoutParams
            layoutParams.width = layoutParams.width
            layoutParams.height = itemHeight
            this.layoutParams = layoutParams
        }
        // Tapping either the container or the text itself pastes, just as the toolbar paste button
        // does.
        findViewById<View>(R.id.ll_paste_content_container).setOnClickListener(this)
        findViewById<View>(R.id.tv_paste_content).setOnClickListener(this)

        // 右侧工具栏
        findViewById<View>(R.id.right_ope_bar_paste).setOnClickListener(this)
        findViewById<View>(R.id.right_ope_bar_delete).setOnClickListener(this)
        findViewById<View>(R.id.right_ope_bar_clear).setOnClickListener(this)
        findViewById<View>(R.id.right_ope_bar_ok).setOnClickListener(this)

        // The toolbar column spans the full bar height, and each of its four buttons takes one
        // row's height.
        setViewSize(findViewById(R.id.right_ope_bar), widgetBarWidth, buttonBarHeight)
        setViewSize(findViewById(R.id.right_ope_bar_paste), widgetBarWidth, itemHeight)
        setViewSize(findViewById(R.id.right_ope_bar_delete), widgetBarWidth, itemHeight)
        setViewSize(findViewById(R.id.right_ope_bar_clear), widgetBarWidth, itemHeight)
        setViewSize(findViewById(R.id.right_ope_bar_ok), widgetBarWidth, itemHeight)

        characterList = findViewById(R.id.rv_character)
        // Three columns match the three-way split used for itemWidth, with marginItem as the
        // spacing between cells.
        characterList.layoutManager = GridLayoutManager(context, 3)
        characterList.addItemDecoration(GridSpacingItemDecoration(3, marginItem.dp, false))
        adapter = ReplyMsgCharacterAdapter(context, itemWidth, itemHeight)
        adapter.setClickListener(this::onCharacterSelected)
        characterList.adapter = adapter
    }

    /**
     * The request starts before the feedback is played. requestPolish may return at once when
     * there is no text or a request is already running.
     */
    private fun onCharacterSelected(character: Character) {
        requestPolish(character)
        DisplayUtils.playClickSound()
        DisplayUtils.vibrate(this)
    }

    /**
     * Ids are tested independently; any click, even an unknown id, gives the key feedback: the click
     * sound, then the vibration.
     */
    override fun onClick(v: View?) {
        // A null view is ignored, and it gets no sound or vibration.
        v ?: return
        if (v.id == R.id.right_ope_bar_paste || v.id == R.id.tv_paste_content || v.id == R.id.ll_paste_content_container) {
            pasteFromClipboard()
        }
        if (v.id == R.id.right_ope_bar_delete) {
            inputView.sendKeyCode(KeyEvent.KEYCODE_DEL)
        }
        if (v.id == R.id.right_ope_bar_clear) {
            inputView.clearText()
        }
        if (v.id == R.id.right_ope_bar_ok) {
            inputView.sendKeyCode(KeyEvent.KEYCODE_ENTER)
        }
        DisplayUtils.playClickSound()
        DisplayUtils.vibrate(this)
    }

    /**
     * Replaces the list and gives the same instance to the adapter, which keeps positions aligned
     * with refreshItem.
     */
    override fun reloadCharacters() {
        characters = LoveChatDatabase.getSelectedCharacters()
        adapter.setCharacters(characters)
    }

    /**
     * Hides the loading state on every position whose item equals the character, so duplicates are
     * all handled. Positions with no bound holder, such as rows scrolled off screen, return null
     * and are skipped.
     */
    fun refreshItem(character: Character) {
        characters.forEachIndexed { index, c ->
            if (c == character) {
                val holder = characterList.findViewHolderForAdapterPosition(index)
                if (holder is ReplyMsgCharacterAdapter.CharacterViewHolder) {
                    holder.hideLoading()
                }
            }
        }
    }

    fun requestPolish(character: Character) {
        val content = pasteText.text.toString()
        // Text that is empty, or equal to that fixed string, counts as nothing pasted. The user
        // gets a toast, and the item's loading state is cleared.
        if (TextUtils.isEmpty(content) || content == "请粘贴TA的话") {
            Toast.makeText(context, "请粘贴消息后重试", Toast.LENGTH_SHORT).show()
            refreshItem(character)
            return
        }

        // Only one request runs at a time; a tap while busy is dropped and its item refreshed.
        // The flag stays set until one of the callbacks runs.
        if (generating) {
            refreshItem(character)
            return
        }
        // Set before the call, so a second tap while the service works is dropped by the check
        // above.
        generating = true
            PolishService.generate(context, content, character.prompt, MenuController.MessageAction.POLISH_MSG.code, object : PolishCallback {
                // Unlike onFailure, this runs on whatever thread invokes it, with no post to the
                // main looper.
                override fun onSuccess(result: String) {
                    inputView.commitText(result)
                    refreshItem(character)
                    generating = false
                }

                override fun onFailure() {
                    // Posted to the main looper, so the toast, the view update and the flag reset
                    // all happen on the main thread.
                    Handler(Looper.getMainLooper()).post {
                        onGenerateFailed(character)
                    }
                }

                private fun onGenerateFailed(character: Character) {
                    Toast.makeText(context, "生成失败，请联系管理员反馈", Toast.LENGTH_SHORT).show()
                    refreshItem(character)
                    generating = false
                }
            })
    }

    /**
     * Only a primary clip described as plain text is used. Otherwise nothing changes. The first
     * item's text is taken, and a null text becomes an empty string. The icon is hidden once text
     * is placed.
     */
    fun pasteFromClipboard() {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            val description = clipboardManager.primaryClipDescription
            if (description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                val plain = clipboardManager.primaryClip?.getItemAt(0)?.text ?: ""
                pasteText.text = plain
                pasteIcon.visibility = View.GONE
            }
        }
    }

    /**
     * 设置 view 宽高
     */
    fun setViewSize(view: View, width: Int, height: Int) {
        // Expects the view to already have layout params. Assigning them back makes the view
        // request a new layout with the new size.
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /** 将 dp 值转换为像素 */
    private val Number.dp: Int
        get() = (toFloat() * context.resources.displayMetrics.density).toInt()
}
