/*
 * Returns the given context unchanged, performing no unwrapping at all.
 */
package unnamed

import android.content.Context

fun unwrapContext(ctx: Context): Context {
    return ctx
}
