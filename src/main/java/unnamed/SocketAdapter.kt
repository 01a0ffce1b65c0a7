package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/** Sets the ALPN protocols on the TLS sockets of one provider and reads back the one negotiated. */
interface SocketAdapter {
    fun isSupported(): Boolean

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun getApplicationProtocol2(sslSocket: SSLSocket): String?

    fun setApplicationProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
