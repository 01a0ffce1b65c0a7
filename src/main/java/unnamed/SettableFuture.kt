package unnamed

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * A [Future] that runs listeners when it completes.
 */
interface ListenableFuture<V> : Future<V> {
    /** Runs [runnable] on [executor] once this future is done, at once if it is already. */
    fun a(runnable: Runnable, executor: Executor)
}

/**
 * A [ListenableFuture] completed from outside: [p] sets its value, [q] its failure.
 */
class SettableFuture private constructor() : ListenableFuture<Any?> {
    private val future = CompletableFuture<Any?>()

    override fun a(runnable: Runnable, executor: Executor) {
        future.whenComplete { _, _ -> executor.execute(runnable) }
    }

    /** Sets the value; false when the future was already done. */
    fun p(value: Any?): Boolean = future.complete(value)

    /** Sets the failure; false when the future was already done. */
    fun q(throwable: Throwable): Boolean = future.completeExceptionally(throwable)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = future.isCancelled

    override fun isDone(): Boolean = future.isDone

    override fun get(): Any? = future.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = future.get(timeout, unit)

    companion object {
        @JvmStatic
        fun create(): SettableFuture = SettableFuture()
    }
}
