package unnamed

import okhttp3.Request

/** What a call's interceptor chain hands [ConnectionFinder]: the request and its timeouts. */
class Chain(
    val request: Request,
    val connectTimeoutMillis: Int,
    val readTimeoutMillis: Int,
    val writeTimeoutMillis: Int,
)
