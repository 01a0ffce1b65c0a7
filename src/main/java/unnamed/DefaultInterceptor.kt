package unnamed

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** Answers a 401 or 407 challenge with the credentials that [java.net.Authenticator] gives. */
class DefaultInterceptor : Interceptor {
    override fun intercept(route: Route?, response: Response): Request? =
        Authenticator.JAVA_NET_AUTHENTICATOR.authenticate(route, response)
}
