/*
 * Wraps a coroutine Job as a ListenableFuture. Every future method delegates to a SettableFuture,
 * which only gets a value through an explicit complete call. When the job ends, its completion
 * handler cancels the future on cancellation, or fails it with the exception's cause, or the
 * exception itself if there is no cause.
 */
package unnamed

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Implementation of [ListenableFuture] interface that is backed by a [Job].
 */
internal class JobListenableFuture<T>(
    private val job: Job,
    private val underlying: SettableFuture<T> = SettableFuture.create()
) : ListenableFuture<T> {

    override fun addListener(runnable: Runnable, executor: Executor) {
        underlying.addListener(runnable, executor)
    }

    fun complete(value: T) {
        underlying.set(value)
    }

    /**
     * This cancels only the future; the Job is left running.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    /**
     * Blocks until the future completes.
     */
    override fun get(): T {
        @Suppress("BlockingMethodInNonBlockingContext")
        return underlying.get()
    }

    override fun isCancelled(): Boolean {
        return underlying.isCancelled
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun get(timeout: Long, unit: TimeUnit): T {
        return underlying.get(timeout, unit)
    }

    init {
        job.invokeOnCompletion { throwable: Throwable? ->
            if (throwable == null) {
                // On normal completion, complete must already have been called; otherwise require
                // throws.
                require(underlying.isDone)
            } else if (throwable is CancellationException) {
                underlying.cancel(true)
            } else {
                // Unwrapping the cause makes get report the underlying error.
                underlying.setException(throwable.cause ?: throwable)
            }
        }
    }
}
