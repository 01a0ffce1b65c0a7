/*
 * Tests four helpers. MutableExtras copies its starting extras and keeps null entries. The factory
 * from InitializerBuilder picks the initializer for the requested class. JobListenableFuture
 * follows a coroutine Job, and BackPressCallback reports enabled changes and cancels the
 * Cancellables it holds. The future takes its value from complete(), while its completion,
 * cancellation and failure follow the Job.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelAndFutureHelpersTest {
    private object Name : ExtrasKey<String>
    private object Count : ExtrasKey<Int>
    /**
     * Source is an androidx CreationExtras key, read by the factory's initializers rather than by
     * MutableExtras.
     */
    private object Source : CreationExtras.Key<String>
    class Model(val source: String) : ViewModel()
    class Other : ViewModel()

    @Test
    fun mutableExtrasCopiesItsStartAndKeepsKeysSetToNull() {
        val start = MutableExtras().apply { set(Name, "a") }
        /**
         * The copy is independent: setting Name to "b" on it leaves start at "a".
         */
        val extras = MutableExtras(start)
        extras.set(Name, "b")
        /**
         * A key set to null stays present, so get returns null while `in` is still true.
         */
        extras.set(Count, null)
        assertEquals("a", start[Name])
        assertEquals("b", extras[Name])
        assertNull(extras[Count])
        assertTrue(Count in extras.extras)
    }

    @Test
    fun initializerFactoryCreatesRegisteredClassesByTheFirstInitializer() {
        val factory = InitializerBuilder().apply {
            add(Model::class) { extras: CreationExtras -> Model("first " + extras[Source]) }
            // A second initializer for the same class does not replace the first, so create()
            // yields "first extras".
            add(Model::class) { _: CreationExtras -> Model("second") }
        }.build()
        val extras = MutableCreationExtras().apply { set(Source, "extras") }
        assertEquals("first extras", factory.create(Model::class.java, extras).source)
        // A class with no initializer is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { factory.create(Other::class.java, extras) }
    }

    @Test
    fun jobListenableFutureFollowsItsJob() {
        val job = Job()
        val future = JobListenableFuture<String>(job)
        val ran = mutableListOf<String>()
        // The executor records itself and then runs the runnable, so the listener runs through it;
        // ran reads executor then listener.
        future.addListener({ ran += "listener" }, { ran += "executor"; it.run() })
        future.complete("value")
        // The value is given first; completing the Job then completes the future with it.
        job.complete()
        assertEquals("value", future.get())
        assertEquals(listOf("executor", "listener"), ran)

        val cancelled = Job()
        val cancelledFuture = JobListenableFuture<String>(cancelled)
        cancelled.cancel()
        assertTrue(cancelledFuture.isCancelled)

        val failed = Job()
        val failedFuture = JobListenableFuture<String>(failed)
        val cause = IllegalStateException("boom")
        failed.completeExceptionally(cause)
        // A failed Job surfaces as ExecutionException whose cause is the very exception the Job
        // failed with.
        assertSame(cause, assertThrows(ExecutionException::class.java) { failedFuture.get() }.cause)
    }

    @Test
    fun jobEndingWithoutAValueIsRefused() {
        val job = Job()
        JobListenableFuture<String>(job)
        // A Job that completes with no value given is refused. The IllegalArgumentException comes
        // out of job.complete() wrapped in a RuntimeException.
        val error = assertThrows(RuntimeException::class.java) { job.complete() }
        assertTrue(error.cause is IllegalArgumentException)
    }

    @Test
    fun backPressCallbackNotifiesEachChangeAndKeepsCancellables() {
        val callback = object : BackPressCallback(false) {
            override fun handleOnBackPressed() {}
        }
        var changes = 0
        callback.onEnabledChange = { changes++ }
        callback.setEnabled(true)
        // Setting the same value twice still notifies, giving 2 changes.
        callback.setEnabled(true)
        assertTrue(callback.isEnabled())
        assertEquals(2, changes)

        val cancelled = mutableListOf<String>()
        val first = object : Cancellable {
            override fun cancel() { cancelled += "first" }
        }
        val second = object : Cancellable {
            // second removes itself while being cancelled, so only the first cancelAll reaches it.
            override fun cancel() { cancelled += "second"; callback.removeCancellable(this) }
        }
        callback.addCancellable(first)
        callback.addCancellable(second)
        // The calls log first and second, then first again, then nothing once first is removed.
        // cancelAll therefore keeps the list, and a Cancellable may remove itself during the loop.
        callback.cancelAll()
        callback.cancelAll()
        callback.removeCancellable(first)
        callback.cancelAll()
        assertEquals(listOf("first", "second", "first"), cancelled)
    }
}
