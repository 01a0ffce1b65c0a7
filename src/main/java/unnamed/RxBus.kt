package unnamed

import io.reactivex.subjects.PublishSubject

object RxBus {
    private val eventBus: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        eventBus.onNext(event)
    }

    /**
     * Every stream comes from the one shared bus, filtered by eventType.
     */
    fun <T> toFlowable(eventType: Class<T>): RxStream {
        return eventBus.ofType(eventType)
    }
}
