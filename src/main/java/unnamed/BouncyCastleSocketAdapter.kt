package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket

/** A [org.bouncycastle.jsse] backed adapter. */
class BouncyCastleSocketAdapter : SocketAdapter {
    companion object {
        val FACTORY: SocketAdapterFactory.Factory =
            object : SocketAdapterFactory.Factory {
                override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                    return BouncyCastlePlatform.isSupported() && sslSocket is BCSSLSocket
                }

                override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
            }
    }

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun getApplicationProtocol2(sslSocket: SSLSocket): String? {
        val applicationProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun setApplicationProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (matchesSocket(sslSocket)) {
            sslSocket as BCSSLSocket
            val parameters = sslSocket.parameters
            parameters.applicationProtocols = AlpnProtocols.toNames(protocols).toTypedArray()
            sslSocket.parameters = parameters
        }
    }

    override fun isSupported() = BouncyCastlePlatform.isSupported()
}
