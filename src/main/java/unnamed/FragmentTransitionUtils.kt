package unnamed

import android.view.View

import androidx.fragment.app.Fragment
import androidx.transition.FragmentTransitionSupport

object FragmentTransitionUtils {

    val PLATFORM_IMPL: qm0 = PlatformFragmentTransitionImpl()
    /**
     * Null when the support transition class cannot be constructed.
     */
    val SUPPORT_IMPL: qm0? = loadSupportImpl()

    fun NamedViewMap.retainNamedViews(namedViews: NamedViewMap) {
        // Iterates backwards so removeAt does not shift entries that have not been checked yet.
        for (i in this.size - 1 downTo 0) {
            if (!namedViews.containsKey(this.keyAt(i))) {
                this.removeAt(i)
            }
        }
    }

    fun prepareTransitions(
        inFragment: Fragment, outFragment: Fragment,
        isPop: Boolean, sharedElements: NamedViewMap, overlapAllowed: Boolean
    ) {
        if (isPop) outFragment.enterTransitionCallback
        else inFragment.enterTransitionCallback
    }

    fun setViewsVisibility(views: List<View>, visibility: Int) {
        views.forEach {
            it.visibility = visibility
        }
    }

    fun loadSupportImpl(): qm0? {
        return try {
            // Any construction failure, including a failed cast to qm0, falls through to null.
            FragmentTransitionSupport::class.java.getDeclaredConstructor()
                .newInstance() as qm0
        } catch (e: Exception) {
            // Support transitions are not available
            null
        }
    }

}
