package unnamed

import javax.net.ssl.SSLSocket

/** Holds [Factory], which makes a provider's [SocketAdapter] for the sockets it matches. */
object SocketAdapterFactory {
    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
