/*
 * Helpers for fragment transitions: a platform implementation, a support implementation loaded by
 * reflection, shared-element map filtering and a visibility setter. prepareTransitions uses
 * reflection to invoke Fragment's enter-transition callback getter on the entering fragment, or on
 * the outgoing one when popping.
 */
package unnamed

import android.view.View

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransitionImpl
import androidx.transition.FragmentTransitionSupport

object FragmentTransitionUtils {

    val PLATFORM_IMPL: FragmentTransitionImpl = PlatformFragmentTransitionImpl()
    /**
     * Null when the support class cannot be constructed, so callers must handle its absence.
     */
    val SUPPORT_IMPL: FragmentTransitionImpl? = loadSupportImpl()

    fun ArrayMap<String, View>.retainNamedViews(namedViews: ArrayMap<String, View>) {
        // Walks backward so removeAt never shifts an index still to be visited; e.g. removing
        // index 3 of 5 leaves indices 0 to 2 where they were.
        for (i in this.size - 1 downTo 0) {
            if (!namedViews.containsKey(this.keyAt(i))) {
                this.removeAt(i)
            }
        }
    }

    fun prepareTransitions(
        inFragment: Fragment, outFragment: Fragment,
        isPop: Boolean, sharedElements: ArrayMap<String, View>, overlapAllowed: Boolean
    ) {
        // Fragment keeps enterTransitionCallback's getter package-private.
        val enterTransitionCallback = Fragment::class.java.getDeclaredMethod("getEnterTransitionCallback").apply { isAccessible = true }
        if (isPop) enterTransitionCallback.invoke(outFragment)
        else enterTransitionCallback.invoke(inFragment)
    }

    fun setViewsVisibility(views: List<View>, visibility: Int) {
        views.forEach {
            it.visibility = visibility
        }
    }

    fun loadSupportImpl(): FragmentTransitionImpl? {
        return try {
            // Any construction failure falls through to null.
            FragmentTransitionSupport::class.java.getDeclaredConstructor()
                .newInstance()
        } catch (e: Exception) {
            // Support transitions are not available
            null
        }
    }

}
