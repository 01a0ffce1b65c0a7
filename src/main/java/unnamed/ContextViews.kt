package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.TextViewCompat

/** A wrapper of this context that carries its theme. */
fun Context.themed(): Context = ContextThemeWrapper(this, theme)

/** This context with the given theme laid over it; 0 keeps this context as it is. */
fun Context.withTheme(@StyleRes themeResId: Int): Context =
    if (themeResId == 0) this else ContextThemeWrapper(this, themeResId)

/** Marks a theme attribute as the one that holds a view's default style. */
fun styleAttrOf(@AttrRes attr: Int): Int = attr

/** The resource id that the theme attribute points at, or 0 when the theme lacks it. */
fun Context.resolveThemeAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}

/** The factory that makes this context's views. */
val Context.viewFactory: ViewFactory get() = ViewFactory

/** Makes views of a class through the constructors that layout inflation calls. */
object ViewFactory {
    fun <V : View> createView(clazz: Class<V>, context: Context): V =
        clazz.getConstructor(Context::class.java).newInstance(context)

    fun <V : View> createStyledView(clazz: Class<V>, context: Context, attrs: AttributeSet?, @AttrRes styleAttr: Int): V =
        clazz.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType)
            .newInstance(context, attrs, styleAttr)
}
