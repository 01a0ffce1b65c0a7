/*
 * Tests BackStackState through an anonymous subclass whose entries are plain NavBackStackEntry
 * objects for bare destinations. After each operation the tests read both state flows: the ordered
 * back stack and the set of entries in transition. The expected effect of each call on the two
 * flows is therefore spelled out step by step.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackStackStateTest {
    private val state = object : BackStackState() {
        override fun createBackStackEntry(destination: NavDestination, arguments: Bundle?) =
            NavBackStackEntry.create(RuntimeEnvironment.getApplication(), destination, arguments)
    }

    private fun entry(id: Int) = state.createBackStackEntry(NavDestination("screen").also { it.id = id }, null)
    private fun stack() = state.backStackFlow.value
    private fun moving() = state.transitionsInProgressFlow.value

    @Test
    fun operationsChangeBackStackAndTransitions() {
        // Three entries with destination ids 1, 2 and 3.
        val (a, b, c) = List(3) { entry(it + 1) }
        state.pushEntry(a)
        // Pushing b with a transition marks both b and a, the entry it covers, as in transition.
        state.pushWithTransition(b)
        assertEquals(listOf(a, b), stack())
        assertEquals(setOf(a, b), moving())
        state.onTransitionComplete(a)
        state.onTransitionComplete(b)
        // markTransitionInProgress only adds to the set; c is not on the stack yet.
        state.markTransitionInProgress(c)
        assertEquals(setOf(c), moving())
        state.onTransitionComplete(c)
        state.pushEntry(c)

        val newC = NavBackStackEntry(c, Bundle())
        // newC is a copy of c; it takes c's place in the stack, and both the old and new entries
        // are marked.
        state.replaceAndMarkTransition(newC)
        assertEquals(listOf(a, b, newC), stack())
        assertEquals(setOf(c, newC), moving())
        val newerC = NavBackStackEntry(c, Bundle())
        // replaceEntry swaps newerC in without changing the transition set.
        state.replaceEntry(newerC)
        assertEquals(listOf(a, b, newerC), stack())

        state.onTransitionComplete(c)
        state.onTransitionComplete(newC)
        // Popping b with a transition removes it and marks both b and a, the entry below it.
        state.popWithTransition(b, false)
        assertEquals(listOf(a), stack())
        assertEquals(setOf(a, b), moving())
        // a is the last entry, so popping up to it leaves the stack empty.
        state.popUpToEntry(a, true)
        assertEquals(emptyList<NavBackStackEntry>(), stack())
    }

    @Test
    fun popOfTheLowestEntryMarksOnlyIt_andAPopDoneAlreadyIsSkipped() {
        val (a, b) = List(2) { entry(it + 1) }
        state.pushEntry(a)
        // a is the lowest entry, so it is the only one marked; there is nothing below it.
        state.popWithTransition(a, false)
        assertEquals(setOf(a), moving())
        state.pushEntry(b)
        // a was already popped, so this pop is skipped and b stays on the stack.
        state.popWithTransition(a, false)
        assertEquals(listOf(b), stack())
    }

    @Test
    fun repeatedPushWithTransitionPushesOnce() {
        val a = entry(1)
        state.pushWithTransition(a)
        // A second push of the same entry changes neither flow.
        state.pushWithTransition(a)
        assertEquals(listOf(a), stack())
        assertEquals(setOf(a), moving())
    }

    @Test
    fun replaceOfAMissingEntryThrowsAndChangesNothing() {
        val a = entry(1)
        state.pushEntry(a)
        // For an entry that is not on the stack, replaceEntry throws IndexOutOfBoundsException and
        // replaceAndMarkTransition throws NoSuchElementException, and both leave the two flows as
        // they were.
        assertThrows(IndexOutOfBoundsException::class.java) { state.replaceEntry(entry(2)) }
        assertThrows(NoSuchElementException::class.java) { state.replaceAndMarkTransition(entry(2)) }
        assertEquals(listOf(a), stack())
        assertEquals(emptySet<NavBackStackEntry>(), moving())
    }
}
