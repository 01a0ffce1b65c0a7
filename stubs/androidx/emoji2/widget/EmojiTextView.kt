package androidx.emoji2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Stand-in for AndroidX emoji2-views' EmojiTextView, which no registry serves: a plain
 * AppCompatTextView (the platform draws emoji itself).
 */
open class EmojiTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
