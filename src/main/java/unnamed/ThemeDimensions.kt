/*
 * Resolves a theme attribute to a pixel size and throws when the attribute is missing or is not a
 * dimension. Each lookup fills a reused TypedValue instead of allocating one. The main thread uses
 * its own unlocked instance, and every other thread shares a second one under a lock.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.util.TypedValue

fun TypedValue.ensureDimension() {
    checkDimensionType()
}

@PublishedApi
internal fun TypedValue.checkDimensionType() {
    // For example, an attribute that resolves to a color fails this check with
    // IllegalArgumentException.
    if (type != TypedValue.TYPE_DIMENSION) {
        throw IllegalArgumentException(errorMessage("dimension"))
    }
}

/**
 * For example, 8dp at density 2.5 gives 20 px. complexToDimensionPixelSize rounds, and any nonzero
 * size gives at least 1 px.
 */
fun Context.resolveDimensionPixelSize(attr: Int): Int {
    return if (mainThread === Thread.currentThread()) {
        // resolveRefs is true, so an attribute pointing at a dimen resource yields that dimension
        // itself.
        if (!theme.resolveAttribute(attr, mainThreadValue, true))
            throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(attr)} from the theme of this Context.")
        mainThreadValue.ensureDimension()
        resources.displayMetrics.let { TypedValue.complexToDimensionPixelSize(mainThreadValue.data, it) }
    } else {
        synchronized(sharedValue) {
            if (!theme.resolveAttribute(attr, sharedValue, true))
                throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(attr)} from the theme of this Context.")
            sharedValue.ensureDimension()
            resources.displayMetrics.let { TypedValue.complexToDimensionPixelSize(sharedValue.data, it) }
        }
    }
}

/**
 * Captured once, when the file's properties are first initialized.
 */
private val mainThread: Thread = Looper.getMainLooper().thread

/** Used only on the main thread, so it needs no lock. */
private val mainThreadValue = TypedValue()

/** Used by every other thread, under its own lock. */
private val sharedValue = TypedValue()

private fun errorMessage(expectedType: String): String = "The theme attribute's value is not a $expectedType"
