/*
 * Casts each item of the stream to a nullable Boolean and passes items, errors and completion to
 * the callbacks; a non-Boolean item ends in onError.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object RxUtils {
    /** Subscribes to a stream of delivery results. */
    fun subscribe(
        stream: Observable<*>,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onNext: (Boolean?) -> Unit
    ): Disposable = stream.cast(Boolean::class.javaObjectType)
        .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
}
