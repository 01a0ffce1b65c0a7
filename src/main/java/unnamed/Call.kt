package unnamed

import java.net.Socket
import okhttp3.OkHttpClient
import okhttp3.internal.closeQuietly

/**
 * One call's hold on a connection, as [ConnectionFinder] takes and gives it back; [cancel] also
 * aborts a connect under way.
 */
class Call(val client: OkHttpClient) {
    @Volatile
    var isCanceled = false
        private set

    var connection: RealConnection? = null
        private set

    @Volatile
    var connectionToCancel: RealConnection? = null

    fun cancel() {
        isCanceled = true
        connectionToCancel?.rawSocket?.closeQuietly()
    }

    /** Takes [connection]; the caller holds its lock. */
    fun acquireConnectionNoEvents(connection: RealConnection) {
        this.connection = connection
        connection.calls += this
    }

    /**
     * Gives the connection back, the caller holding its lock. Returns its socket for the caller to
     * close when the pool drops the connection, now idle, instead of keeping it.
     */
    fun releaseConnectionNoEvents(): Socket? {
        val released = connection!!
        released.calls -= this
        connection = null
        if (released.calls.isNotEmpty()) return null
        released.idleAtNs = System.nanoTime()
        return if (released.connectionPool.connectionBecameIdle(released)) released.socket else null
    }
}
