/*
 * Declares how to derive an optional follow-up OkHttp Request from a Route and the Response
 * received. NONE returns null for every response, and DEFAULT is one shared DefaultInterceptor
 * instance.
 */
package unnamed

import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

interface Interceptor {
    fun intercept(route: Route?, response: Response): Request?

    companion object {
        class EmptyInterceptor : Interceptor {
            override fun intercept(route: Route?, response: Response): Request? {
                return null
            }
        }

        @JvmField
        val NONE: Interceptor = EmptyInterceptor()
        @JvmField
        val DEFAULT: Interceptor = DefaultInterceptor()
    }
}
