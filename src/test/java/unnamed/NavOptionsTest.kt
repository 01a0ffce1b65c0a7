package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavOptionsTest {
    @Test
    fun navOptionsBuilderSetsSingleTop() {
        assertTrue(navOptions { launchSingleTop = true }.shouldLaunchSingleTop())
    }
}
