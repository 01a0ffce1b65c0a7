package unnamed

import io.reactivex.Observable

/** A stream of items of any type (MQTT delivery results, bus events). */
typealias RxStream = Observable<*>
