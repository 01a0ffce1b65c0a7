package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import okhttp3.OkHttpClient
import okhttp3.Route
import okhttp3.internal.closeQuietly

/**
 * A TCP connection to [route]'s socket address, made by [ConnectionFinder] and kept in
 * [connectionPool]. It speaks HTTP/1.1 in clear text, so it carries one call at a time.
 */
class RealConnection(val connectionPool: ConnectionPool, val route: Route) {
    /** The socket while it connects, for [Call.cancel] to close. */
    @Volatile
    var rawSocket: Socket? = null

    lateinit var socket: Socket

    /** Set once no more exchanges may start on this connection. */
    var noNewExchanges = false

    /** The calls carried, changed under this connection's lock. */
    val calls = mutableListOf<Call>()

    val allocationCount: Int
        get() = calls.size

    /** When the last call left, by [System.nanoTime]. */
    @Volatile
    var idleAtNs = System.nanoTime()

    fun noNewExchanges() {
        synchronized(this) { noNewExchanges = true }
    }

    /** Connects, or fails with a [RouteException] after recording the route as failed. */
    @Suppress("UNUSED_PARAMETER")
    fun connect(
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        pingInterval: Int,
        connectionRetryEnabled: Boolean,
        call: Call,
        eventListener: EventListener,
    ) {
        val raw = route.address.socketFactory.createSocket()
        rawSocket = raw
        try {
            if (call.isCanceled) throw IOException("Canceled")
            raw.soTimeout = readTimeout
            raw.connect(route.socketAddress, connectTimeout)
        } catch (e: IOException) {
            raw.closeQuietly()
            call.client.routeDatabase.failed(route)
            throw RouteException(e)
        }
        socket = raw
    }

    /**
     * A closed or shut-down socket is unhealthy. The extensive check also reads for 1 ms: an idle
     * HTTP/1.1 connection that the peer has closed, or that has unasked-for bytes, is unhealthy.
     */
    fun isHealthy(doExtensiveChecks: Boolean): Boolean {
        if (socket.isClosed || socket.isInputShutdown || socket.isOutputShutdown) return false
        if (!doExtensiveChecks) return true
        val readTimeout = socket.soTimeout
        return try {
            socket.soTimeout = 1
            socket.getInputStream().read()
            false
        } catch (e: SocketTimeoutException) {
            true
        } catch (e: IOException) {
            false
        } finally {
            if (!socket.isClosed) socket.soTimeout = readTimeout
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun newExchange(client: OkHttpClient, chain: Chain): Exchange {
        socket.soTimeout = chain.readTimeoutMillis
        return Exchange(this)
    }
}
