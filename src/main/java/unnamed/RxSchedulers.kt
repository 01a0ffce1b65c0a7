package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    /** Where blocking work such as network publishing runs. */
    fun background(): Scheduler = Schedulers.io()
}
