package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.mivolia.lovechatkey.imemodule.data.theme.Theme
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager

/**
 * The one keyboard view: draws a SoftKeyboard in a theme and hands a tap on a key to
 * responseKeyEvent as that key's KeyEventData. It takes the keyboard's size from AppContainer.
 */
class KeyboardView(context: Context) : View(context) {
    var softKeyboard: SoftKeyboard? = null
        set(value) {
            field = value
            // Until it is laid out, the keys take the places of the size it measures to.
            if (width > 0) value?.layout(width, height)
            else value?.layout(AppContainer.getInstance().keyboardWidth(), AppContainer.getInstance().keyboardHeight())
            invalidate()
        }
    var inputView: InputView? = null

    /** Letter labels are drawn upper case while a case mode is on. */
    var upperCase = false
        set(value) {
            field = value
            invalidate()
        }

    private var theme: Theme = ThemeManager.currentTheme()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val keyRect = RectF()

    fun setTheme(theme: Theme) {
        this.theme = theme
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(AppContainer.getInstance().keyboardWidth(), widthMeasureSpec),
            resolveSize(AppContainer.getInstance().keyboardHeight(), heightMeasureSpec),
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        softKeyboard?.layout(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        val keyboard = softKeyboard ?: return
        canvas.drawColor(theme.backgroundColor())
        val gap = resources.displayMetrics.density * 3
        for (key in keyboard.keys()) {
            keyRect.set(key.rect)
            keyRect.offset(keyboard.horizontalPadding().toFloat(), keyboard.verticalPadding().toFloat())
            keyRect.inset(gap, gap)
            paint.color = theme.keyBackgroundColor()
            canvas.drawRoundRect(keyRect, gap, gap, paint)
            paint.color = theme.keyTextColor()
            paint.textSize = minOf(keyRect.height() * 0.4f, resources.displayMetrics.density * 20)
            val label = if (upperCase && key.label.length == 1) key.label.uppercase() else key.label
            canvas.drawText(label, keyRect.centerX(), keyRect.centerY() - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            softKeyboard?.keyAt(event.x.toInt(), event.y.toInt())?.let {
                inputView?.responseKeyEvent(KeyEventData(it.code, if (it.code == 0) it.label else ""))
            }
        }
        return true
    }
}
