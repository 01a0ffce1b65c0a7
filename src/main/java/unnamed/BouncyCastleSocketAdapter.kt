/*
 * Adapts a Bouncy Castle TLS socket to OkHttp's socket adapter interface so OkHttp can set ALPN
 * protocols on it and read back the negotiated one. The factory defers creating an adapter until
 * it sees a Bouncy Castle socket while the platform reports support.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

/** A [org.bouncycastle.jsse] backed adapter. */
class BouncyCastleSocketAdapter : SocketAdapter {
    companion object {
        val FACTORY: DeferredSocketAdapter.Factory =
            object : DeferredSocketAdapter.Factory {
                override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                    // A factory match needs both conditions, while the adapter's own matchesSocket
                    // below checks only the socket type.
                    return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
                }

                override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
            }
    }

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    /**
     * Both a null and an empty application protocol mean that none was negotiated, so both are
     * reported as null.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Sockets that are not Bouncy Castle sockets are left untouched rather than failing on the
        // cast.
        if (matchesSocket(sslSocket)) {
            sslSocket as BCSSLSocket
            val parameters = sslSocket.parameters
            parameters.applicationProtocols = okhttp3.internal.platform.Platform.alpnProtocolNames(protocols).toTypedArray()
            // The modified parameters are written back through the setter instead of relying on
            // changes to the object the getter returned.
            sslSocket.parameters = parameters
        }
    }

    override fun isSupported() = BouncyCastlePlatform.isSupported
}
