package unnamed

import android.os.Bundle

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a back stack and the set of entries whose transitions are currently in progress.
 */
public abstract class BackStackState {

    public var inProgress: Boolean = false

    /**
     * A fair lock that serializes the read-modify-write updates of backStack.
     */
    private val lock = ReentrantLock(true)

    private val backStack = MutableStateFlow<List<NavBackStackEntry>>(listOf())
    private val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(setOf())

    /**
     * The full back stack.
     */
    public val backStackFlow: StateFlow<List<NavBackStackEntry>> = backStack.asStateFlow()

    /**
     * The set of entries whose transitions are currently in progress.
     */
    public val transitionsInProgressFlow: StateFlow<Set<NavBackStackEntry>> =
        transitionsInProgress.asStateFlow()

    /**
     * Removes [entry] from the transitions in progress.
     */
    public open fun onTransitionComplete(entry: NavBackStackEntry) {
        // Removing an entry that is not in the set leaves the set unchanged.
        transitionsInProgress.value -= entry
    }

    /**
     * Replace the last entry matching the given [backStackEntry] in the [backStack] with it.
     * @see replaceAndMarkTransition
     */
    public open fun replaceEntry(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            val newBackStack = backStackFlow.value.toMutableList()
            // Matches on id rather than identity, so a new object replaces the last entry with
            // the same id.
            val replaceIndex = newBackStack.indexOfLast { it.id == backStackEntry.id }
            newBackStack[replaceIndex] = backStackEntry
            backStack.value = newBackStack
        }
    }

    /**
     * Replace the given [backStackEntry] entry in the [backStack]. This will also add both
     * the [backStackEntry] and the previous entry to the transitions in progress.
     * @see replaceEntry
     */
    public open fun replaceAndMarkTransition(backStackEntry: NavBackStackEntry) {
        // This must run before replaceEntry overwrites the entry. last throws if no entry has the
        // same id.
        val previousEntry = backStackFlow.value
            .last { it.id == backStackEntry.id }
        transitionsInProgress.value = transitionsInProgress.value + previousEntry + backStackEntry
        replaceEntry(backStackEntry)
    }

    /**
     * Add the given [popUpTo] entry and the entry below it to the transitions in progress,
     * then call [popUpToEntry].
     */
    public open fun popWithTransition(popUpTo: NavBackStackEntry, saveState: Boolean) {
        // Uses identity (===). It returns only when popUpTo is both transitioning and already gone
        // from the stack.
        if (transitionsInProgress.value.any { it === popUpTo } &&
            backStackFlow.value.none { it === popUpTo }
        ) {
            // The entry is already in transition and no longer on the stack, so there is no pop to do
            return
        }
        transitionsInProgress.value += popUpTo
        // Finds the last entry below popUpTo's last position, e.g. popping C from [A,B,C] gives B.
        // If popUpTo is not on the stack, it finds none.
        val nextLatestEntry = backStackFlow.value
            .findLast { it != popUpTo && backStackFlow.value.lastIndexOf(it) < backStackFlow.value.lastIndexOf(popUpTo)}
        if (nextLatestEntry != null) {
            // The entry below popUpTo is marked as in transition as well
            transitionsInProgress.value += nextLatestEntry
        }
        popUpToEntry(popUpTo, saveState)
    }

    /**
     * Only mark the [entry] in transition and do not update the [backStack].
     */
    public open fun markTransitionInProgress(entry: NavBackStackEntry) {
        transitionsInProgress.value += entry
    }

    /**
     * Push the given [backStackEntry] onto the [backStack], but do not add it to
     * the transitions in progress.
     *
     * To push the [backStack] while also adding the new entry to [transitionsInProgress],
     * use [pushWithTransition].
     */
    public open fun pushEntry(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            // Appends at the top under the lock, so a concurrent replace or pop cannot lose this
            // push.
            backStack.value += backStackEntry
        }
    }

    /**
     * Add the current top entry and the given [entry] to the transitions in progress,
     * then call [pushEntry].
     */
    public open fun pushWithTransition(entry: NavBackStackEntry) {
        if (transitionsInProgress.value.any { it === entry } &&
            backStackFlow.value.any { it === entry }
        ) {
            // The entry is already in transition and already pushed, so there is no push to do
            return
        }
        // The current top, which the push covers, also transitions. An empty stack adds nothing.
        backStackFlow.value.lastOrNull()?.let { entryToPop ->
            transitionsInProgress.value += entryToPop
        }
        transitionsInProgress.value += entry
        pushEntry(entry)
    }

    /**
     * Drop the given [popUpTo] and every entry after it from the back stack.
     */
    public open fun popUpToEntry(popUpTo: NavBackStackEntry, saveState: Boolean) {
        lock.withLock {
            // Keeps the entries before the first one equal to popUpTo. If none is equal, the whole
            // stack stays.
            val newList = backStackFlow.value.takeWhile { it != popUpTo }
            backStack.value = newList
        }
    }

    /**
     * Create a new [NavBackStackEntry] for the given destination with the given [arguments].
     */
    public abstract fun createBackStackEntry(
        destination: NavDestination,
        arguments: Bundle?,
    ): NavBackStackEntry
}
