package unnamed

import android.content.Context

/**
 * Holds the application context for code that has no context of its own. One call form:
 * AppContextHolder.get().context().
 */
class AppContextHolder private constructor() {
    @Volatile
    private var appContext: Context? = null

    fun attach(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun context(): Context = appContext ?: throw IllegalStateException("AppContextHolder.attach was not called")

    companion object {
        private val holder = AppContextHolder()

        @JvmStatic
        fun get(): AppContextHolder = holder
    }
}
