/*
 * Builds a keyboard panel with a three-column grid of characters on the left and a right bar of
 * delete, clear and OK keys, all sized from the keyboard's width and height at construction.
 * Tapping a character starts one text generation through PolishService. The result is committed to
 * the input view, that character's loading holder is stopped, and further taps are ignored until
 * the request ends. reloadCharacters keeps the list the adapter shows, which
 * refreshCharacterHolder needs in order to find positions.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SayHelloPanel(
    context: Context,
    inputView: InputView
) : InputPanelView(context, inputView), View.OnClickListener {
    
    private lateinit var characterList: RecyclerView
    private lateinit var characterAdapter: SayHelloCharacterAdapter
    private var characters: List<Character> = emptyList()
    /**
     * Set while a request is in flight. It is cleared in both the success and failure callbacks.
     */
    private var isGenerating = false

    init {
        // The layout is inflated unattached, then given full-size ConstraintLayout params before
        // being added.
        val view = LayoutInflater.from(context).inflate(R.layout.say_hello_container, this, false) as LinearLayout
        view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(view)
        val rightBarDelete = findViewById<View>(R.id.right_ope_bar_delete)
        rightBarDelete.setOnClickListener(this)
        val rightBarClear = findViewById<View>(R.id.right_ope_bar_clear)
        rightBarClear.setOnClickListener(this)
        val rightBarOk = findViewById<View>(R.id.right_ope_bar_ok)
        rightBarOk.setOnClickListener(this)

        // Calculate sizes based on total keyboard height and width (horizontal margin = 5dp, gaps = 7dp)
        val totalWidth = AppContainer.getInstance().keyboardWidth()
        // Example with kbHeight 900 at density 3: content is 900 - 54 = 846, the right bar is 846
        // - 15 = 831, and each item is (831 - 63) / 4 = 192.
        val kbHeight = AppContainer.getInstance().keyboardHeight()
        val totalContentHeight = kbHeight - (18 * context.resources.displayMetrics.density).toInt()
        val rightBarHeight = totalContentHeight - (5f * context.resources.displayMetrics.density).toInt()

        // Right sidebar: width = (totalWidth - 10dp - 4 gaps) / 5
        val rightBarWidth = (totalWidth - (5f * context.resources.displayMetrics.density).toInt() * 2 - (7f * context.resources.displayMetrics.density).toInt() * 4) / 5
        val leftMainWidth = totalWidth - (5f * context.resources.displayMetrics.density).toInt() * 2 - rightBarWidth
        val itemHeight = (rightBarHeight - (7f * context.resources.displayMetrics.density).toInt() * 3) / 4
        // The OK key fills the rest: 831 - 42 - 384 = 405. That equals two item heights plus one
        // gap, so it spans two key rows.
        val lastItemHeight = rightBarHeight - (7f * context.resources.displayMetrics.density).toInt() * 2 - itemHeight * 2

        // Character item width: (leftMainWidth - 5dp - 2 gaps) / 3
        val characterItemWidth = (leftMainWidth - (5f * context.resources.displayMetrics.density).toInt() - (7f * context.resources.displayMetrics.density).toInt() * 2) / 3

        findViewById<View>(R.id.right_ope_bar).let { setViewSize(it, rightBarWidth, rightBarHeight) }
        findViewById<View>(R.id.right_ope_bar_delete).let { setViewSize(it, rightBarWidth, itemHeight) }
        findViewById<View>(R.id.right_ope_bar_clear).let { setViewSize(it, rightBarWidth, itemHeight) }
        findViewById<View>(R.id.right_ope_bar_ok).let { setViewSize(it, rightBarWidth, lastItemHeight) }

        characterList = findViewById(R.id.rv_character)
        characterList.setLayoutManager(GridLayoutManager(context, 3))
        // The grid spacing matches the 7dp gap used in the width math above.
        characterList.addItemDecoration(GridSpacingItemDecoration(3, (7f * context.resources.displayMetrics.density).toInt(), false))
        // Character items take the computed width and the same height as a right-bar key.
        characterAdapter = SayHelloCharacterAdapter(context, characterItemWidth, itemHeight)
        characterAdapter.setClickListener { character ->
            onCharacterPicked(character)
        }
        characterList.setAdapter(characterAdapter)
    }
    
    /**
     * Called when a character is selected
     */
    private fun onCharacterPicked(character: Character) {
        // The sound and vibration still play when generateCharacter returns early because a
        // request is already running.
        generateCharacter(character)
        DisplayUtils.playClickSound()
        DisplayUtils.vibrate(this)
    }

    private fun setViewSize(view: View, width: Int, height: Int) {
        val lp = view.layoutParams
        // Mutates the existing params and reassigns them, so the view lays itself out again with
        // the new size.
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    override fun onClick(view: View?) {
        view?.let {
            // The ids are checked one by one. A view matching none of them still gets the click
            // sound and vibration.
            if (it.id == R.id.right_ope_bar_delete) {
                inputView.sendKeyCode(KeyEvent.KEYCODE_DEL)
            }
            if (it.id == R.id.right_ope_bar_clear) {
                inputView.clearText()
            }
            if (it.id == R.id.right_ope_bar_ok) {
                inputView.sendKeyCode(KeyEvent.KEYCODE_ENTER)
            }
            DisplayUtils.playClickSound()
            DisplayUtils.vibrate(this)
        }
    }

    override fun reloadCharacters() {
        // Kept here so refreshCharacterHolder can map a character to its adapter position.
        characters = LoveChatDatabase.getDefaultCharacters()
        characterAdapter.setCharacters(characters)
    }
    
    /**
     * Stops the loading state of the given character's holder
     */
    fun refreshCharacterHolder(character: Character) {
        for (i in characters.indices) {
            if (characters[i] == character) {
                // Rows that are not currently laid out return null and are skipped. Every matching
                // index is checked, not just the first.
                val holder = characterList.findViewHolderForAdapterPosition(i)
                if (holder is SayHelloCharacterAdapter.CharacterViewHolder) {
                    holder.stopLoading()
                }
            }
        }
    }
    
    /**
     * Generates text with the selected character
     */
    fun generateCharacter(character: Character) {
        // Drops taps while a request runs, so at most one generation is pending at a time.
        if (isGenerating) return
        isGenerating = true
        
        // Sends empty text together with the character id and the SAY_HELLO action code.
        PolishService.generate(context, "", character.characterId, MenuController.MessageAction.SAY_HELLO.code, object : PolishCallback {
            override fun onSuccess(result: String) {
                // The result is committed before the holder's loading stops and the guard is
                // cleared.
                inputView.commitText(result)
                refreshCharacterHolder(character)
                isGenerating = false
            }
            
            override fun onFailure() {
                // On failure, the work is posted to the main looper before the toast is shown and
                // the holder is touched.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "生成失败，请联系管理员反馈", Toast.LENGTH_SHORT).show()
                    refreshCharacterHolder(character)
                    isGenerating = false
                }
            }
        })
    }
}
