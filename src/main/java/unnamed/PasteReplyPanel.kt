/*
 * An input panel where the user pastes text from the clipboard and then taps a character to have
 * PolishService generate a reply, which is committed into the InputView. Side buttons forward
 * delete, clear and enter to the InputView. Every size is computed in the constructor from the
 * screen size and dp gaps. The generating flag is shared between generateReply and its callbacks.
 * The characters list must be filled by reloadCharacters before refreshCharacter can locate any
 * view holder.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 粘贴回复面板
 */
class PasteReplyPanel : InputPanelView, View.OnClickListener {

    private lateinit var characterList: RecyclerView
    private lateinit var pasteText: TextView
    private lateinit var pasteIcon: ImageView
    private lateinit var adapter: ReplyMsgCharacterAdapter
    private lateinit var sendText: TextView
    private lateinit var sendIcon: ImageView

    private var generating = false
    /**
     * Kept in the same order as the adapter's list, so an index here is an adapter position in
     * refreshCharacter. It stays empty until reloadCharacters runs.
     */
    private var characters: List<Character> = emptyList()

    constructor(context: Context, inputView: InputView) : super(context, inputView) {
        val view = LayoutInflater.from(context).inflate(R.layout.reply_msg_container, this, false) as LinearLayout
        view.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        addView(view)

        val container = AppContainer.getInstance()
        val width = container.screenWidth()
        val height = container.screenHeight()

        // Screen height less 18dp, 5dp and three 7dp gaps, split into 4 rows. With density 2 and
        // height 800: 800-36-10-42=712, and 712/4=178.
        val iconHeight =
                (height - (18 * context.resources.displayMetrics.density).toInt() - (5 * context.resources.displayMetrics.density).toInt() - (7 * context.resources.displayMetrics.density).toInt() * 3) / 4

        // Width less two 5dp edges and four 7dp gaps, split into 5. With density 2 and width 1080:
        // 1080-20-56=1004, and 1004/5=200 after integer division.
        val pasteBtnWidth =
                (width - (5 * context.resources.displayMetrics.density).toInt() * 2 - (7 * context.resources.displayMetrics.density).toInt() * 4) / 5
        // What remains beside the button column, after the edges, 5dp and two 7dp gaps, goes to 3
        // columns. With the same numbers: 1080-20-200-10-28=822, and 822/3=274.
        val characterWidth =
                (width - (5 * context.resources.displayMetrics.density).toInt() * 2 - pasteBtnWidth - (5 * context.resources.displayMetrics.density).toInt() -
                        (7 * context.resources.displayMetrics.density).toInt() * 2) / 3

        pasteIcon = findViewById(R.id.iv_paste_content_icon)
        pasteText = findViewById(R.id.tv_paste_content)
        val pasteLayoutParams = pasteText.layoutParams
        pasteLayoutParams.width = pasteLayoutParams.width
        // The paste text box is one row tall, matching the side buttons.
        pasteLayoutParams.height = iconHeight
        pasteText.layoutParams = pasteLayoutParams
        sendText = findViewById(R.id.right_ope_bar_send)
        sendIcon = findViewById(R.id.right_ope_bar_send_img)
        sendText.visibility = View.VISIBLE
        sendIcon.visibility = View.GONE

        // View 监听
        findViewById<View>(R.id.ll_paste_content_container).setOnClickListener(this)
        findViewById<View>(R.id.tv_paste_content).setOnClickListener(this)
        findViewById<View>(R.id.right_ope_bar_paste).setOnClickListener(this)
        findViewById<View>(R.id.right_ope_bar_delete).setOnClickListener(this)
        findViewById<View>(R.id.right_ope_bar_clear).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.right_ope_bar_send_container).setOnClickListener(this)

        // The side bar spans the full height less the same 18dp and 5dp, which holds the four
        // iconHeight buttons.
        setViewSize(findViewById(R.id.right_ope_bar), pasteBtnWidth, height - (18 * context.resources.displayMetrics.density).toInt() - (5 * context.resources.displayMetrics.density).toInt())
        setViewSize(findViewById(R.id.right_ope_bar_paste), pasteBtnWidth, iconHeight)
        setViewSize(findViewById(R.id.right_ope_bar_delete), pasteBtnWidth, iconHeight)
        setViewSize(findViewById(R.id.right_ope_bar_clear), pasteBtnWidth, iconHeight)
        setViewSize(findViewById(R.id.right_ope_bar_send_container), pasteBtnWidth, iconHeight)


        characterList = findViewById(R.id.rv_character)
        // 3 columns with 7dp spacing, which matches the /3 and the 7dp gaps used for
        // characterWidth.
        characterList.layoutManager = GridLayoutManager(context, 3)
        characterList.addItemDecoration(
                GridSpacingItemDecoration(
                        3,
                        (7 * context.resources.displayMetrics.density).toInt(),
                        false
                )
        )

        adapter = ReplyMsgCharacterAdapter(context, characterWidth, iconHeight)
        adapter.setClickListener { character: Character -> onCharacterSelected(character) }
        characterList.adapter = adapter
    }

    /**
     * The reply request is started before the click sound and vibration.
     */
    private fun onCharacterSelected(character: Character) {
        generateReply(character)
        DisplayUtils.playClickSound()
        DisplayUtils.vibrate(this)
    }

    private fun generateReply(character: Character) {
        val text = pasteText.text.toString()
        // Empty text and this exact prompt text are both treated as nothing pasted. The panel
        // shows a toast and hides the tapped character's loading state instead of sending a
        // request.
        if (TextUtils.isEmpty(text) || text == "请粘贴TA的话") {
            Toast.makeText(context, "请粘贴消息后重试", Toast.LENGTH_SHORT).show()
            refreshCharacter(character)
            return
        }
        // Taps during a request are ignored, and the tapped character stops loading. Both
        // callbacks reset the flag; otherwise the panel would never generate again.
        if (generating) {
            refreshCharacter(character)
            return
        }
        generating = true // 防止同一时刻多次点击
        PolishService.generate(
            context,
            text,
            character.prompt,
            MenuController.MessageAction.REPLY_MSG.code,
            object : PolishCallback {
                // Commits the generated text at the InputView, then clears the loading state and
                // the flag.
                override fun onSuccess(result: String) {
                    inputView.commitText(result)
                    refreshCharacter(character)
                    generating = false
                }

                override fun onFailure() {
                    // Posted to the main looper so the toast and view holder changes run on the
                    // main thread.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(
                            context,
                            "生成失败，请联系管理员反馈",
                            Toast.LENGTH_SHORT
                        ).show()
                        refreshCharacter(character)
                        generating = false
                    }
                }
            }
        )
    }

    private fun pasteFromClipboard() {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only a plain-text clip is accepted. For any other clip the pasted text and icon stay as
        // they are.
        if (clipboard.hasPrimaryClip()) {
            val description = clipboard.primaryClipDescription
            if (description != null && description.hasMimeType(
                    ClipDescription.MIMETYPE_TEXT_PLAIN
                )
            ) {
                // Only the first item is read. A null text becomes "", which generateReply then
                // rejects as empty.
                val text = clipboard.primaryClip?.getItemAt(0)?.text ?: ""
                pasteText.text = text
                pasteIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Overwrites both dimensions and assigns the params back so the view lays itself out again
     * with the new size.
     */
    private fun setViewSize(view: View, width: Int, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Three views share the paste action: the bar button, the text box and its container.
        if (v.id == R.id.right_ope_bar_paste ||
                v.id == R.id.tv_paste_content ||
                v.id == R.id.ll_paste_content_container) {
            pasteFromClipboard()
        }
        if (v.id == R.id.right_ope_bar_delete) {
            // Each tap forwards a single delete key code, not a text edit.
            inputView.sendKeyCode(KeyEvent.KEYCODE_DEL)
        }
        if (v.id == R.id.right_ope_bar_clear) {
            inputView.clearText()
        }
        if (v.id == R.id.right_ope_bar_send_container) {
            inputView.sendKeyCode(KeyEvent.KEYCODE_ENTER)
        }
        // Every click, whichever button, ends with the key feedback: the click sound, then the
        // vibration.
        DisplayUtils.playClickSound()
        DisplayUtils.vibrate(this)
    }

    /**
     * Replaces the local list and the adapter's list together, keeping their indices aligned for
     * refreshCharacter.
     */
    override fun reloadCharacters() {
        characters = LoveChatDatabase.getSelectedCharacterOrDefault()
        adapter.setCharacters(characters)
    }

    /**
     * Hides the loading state on every position whose character equals the given one.
     * findViewHolderForAdapterPosition returns null for items not currently laid out, so those
     * positions are skipped.
     */
    fun refreshCharacter(character: Character) {
        for (i in characters.indices) {
            if (characters[i] == character) {
                val item = characterList.findViewHolderForAdapterPosition(i)
                if (item is ReplyMsgCharacterAdapter.CharacterViewHolder) {
                    item.hideLoading()
                }
            }
        }
    }
}
