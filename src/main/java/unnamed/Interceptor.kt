package unnamed

import okhttp3.Request as InterceptedResponse
import okhttp3.Response
import okhttp3.Route as Request

interface Interceptor {
    fun intercept(request: Request?, response: Response): InterceptedResponse?

    companion object {
        class EmptyInterceptor : Interceptor {
            override fun intercept(request: Request?, response: Response): InterceptedResponse? {
                return null
            }
        }

        // NONE always returns null; @JvmField exposes both as plain static fields to Java.
        @JvmField
        val NONE: Interceptor = EmptyInterceptor()
        @JvmField
        val DEFAULT: Interceptor = DefaultInterceptor()
    }
}
