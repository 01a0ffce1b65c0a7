/*
 * Process-wide event bus: post pushes any object into one PublishSubject, and toObservable filters
 * that stream by class. Subscribers receive only events posted after they subscribe.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val eventBus: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        eventBus.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<*> {
        return eventBus.ofType(eventType)
    }
}
