package unnamed

import android.app.Application
import android.content.Context

/**
 * The running application, set first thing in BaseApplication.onCreate.
 */
object AppGlobals {
    @Volatile
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    fun getContext(): Context = application ?: throw IllegalStateException("AppGlobals.init was not called")
}
