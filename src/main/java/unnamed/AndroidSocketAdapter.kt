/*
 * Adapts OkHttp's TLS socket hooks to the android.net.ssl.SSLSockets API. matchesSocket accepts
 * the sockets that API supports, configureTlsExtensions turns on session tickets and sets the ALPN
 * list before the handshake, and getSelectedProtocol reads the negotiated protocol afterwards.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Protocol negotiation on Android platform API level >= 29.
 */
internal class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        // Null and the empty string both become null, so callers see one no-protocol case.
        return if (protocol == null || protocol == "") {
            null
        } else {
            protocol
        }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            val sslParameters = sslSocket.sslParameters

            // Enable ALPN.
            sslParameters.applicationProtocols = okhttp3.internal.platform.Platform.alpnProtocolNames(protocols).toTypedArray()

            // Writing the edited parameters back is the step that applies the ALPN list to the
            // socket.
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // The platform's IllegalArgumentException is kept as the cause of an IOException.
            throw IOException("Android internal error", iae)
        }
    }

    override fun isSupported(): Boolean = isAndroidSupported

    companion object {
        fun buildIfSupported(): SocketAdapter? {
            return if (isAndroidSupported) {
                AndroidSocketAdapter()
            } else {
                null
            }
        }

        /**
         * True only on Android at API level Q (29) or newer; it gates buildIfSupported and
         * isSupported.
         */
        val isAndroidSupported: Boolean
            get() = Platform.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
