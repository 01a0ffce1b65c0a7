@file:JvmName("ResourceErrors")

package unnamed

import androidx.annotation.StringRes

// Throws with the resource string, formatted with the argument when one is given
@Throws(RuntimeException::class)
fun throwResourceString(@StringRes resId: Int, arg: String? = null): Nothing {
    // A null argument uses the plain string, leaving any placeholders in it unformatted.
    throw RuntimeException(
        arg?.let { AppContextHolder.get().context().getString(resId, it) }
            ?: AppContextHolder.get().context().getString(resId)
    )
}
