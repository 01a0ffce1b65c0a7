/*
 * Checks two Robolectric-backed helpers and one exception. retainNamedViews keeps only the names
 * also present in another map, and it keeps this map's own views for those names.
 * setViewsVisibility gives every view in a list the same visibility. SUPPORT_IMPL loads as a
 * FragmentTransitionSupport, and RetainInstanceException exposes its fragment and a message that
 * includes it.
 */
package unnamed

import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.transition.FragmentTransitionSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentTransitionUtilsTest {
    @Test
    fun retainsSharedNamesSetsVisibilityAndLoadsTheSupportImpl() {
        val views = List(3) { View(RuntimeEnvironment.getApplication()) }
        val named = ArrayMap<String, View>().apply { put("a", views[0]); put("b", views[1]); put("c", views[2]) }
        // Every view in this map is views[0], so a correct result must keep named's own views.
        // Names b and c are shared and survive, a is dropped, and d, which exists only here, is
        // never added.
        val other = ArrayMap<String, View>().apply { put("c", views[0]); put("b", views[0]); put("d", views[0]) }
        // retainNamedViews is an extension declared inside FragmentTransitionUtils, so it is only
        // in scope within with.
        with(FragmentTransitionUtils) { named.retainNamedViews(other) }
        assertEquals(mapOf("b" to views[1], "c" to views[2]), named)
        FragmentTransitionUtils.setViewsVisibility(views, View.INVISIBLE)
        assertTrue(views.all { it.visibility == View.INVISIBLE })
        assertTrue(FragmentTransitionUtils.SUPPORT_IMPL is FragmentTransitionSupport)
    }

    @Test
    fun retainInstanceExceptionCarriesItsFragment() {
        val fragment = Fragment()
        val exception = RetainInstanceException(fragment)
        assertSame(fragment, exception.fragment)
        assertEquals("Attempting to get retain instance for fragment $fragment", exception.message)
    }
}
