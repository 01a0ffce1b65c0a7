package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Protocol negotiation on Android platform API level >= 29.
 */
internal class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun getApplicationProtocol2(sslSocket: SSLSocket): String? {
        val socketParameters = sslSocket.applicationProtocol
        // An empty protocol string means none was negotiated, so it is reported as null.
        return if (socketParameters == null || socketParameters == "") {
            null
        } else {
            socketParameters
        }
    }

    override fun setApplicationProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // Changes take effect only once the parameters are set back on the socket, which
            // happens below.
            val sslParameters = sslSocket.sslParameters

            // Enable ALPN.
            sslParameters.applicationProtocols = AlpnProtocols.toNames(protocols).toTypedArray<String>()

            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Platform argument errors are rethrown as IOException, so callers handle a single
            // exception type.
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

        val isAndroidSupported: Boolean
            get() = Platform.h() && Build.VERSION.SDK_INT >= 29
    }
}
