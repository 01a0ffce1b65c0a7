/*
 * Checks that the platform TLS socket adapter accepts only platform sockets and can be built only
 * from API 29 on, under Robolectric with Conscrypt turned off. ShadowSSLSockets replaces
 * SSLSockets so that sockets from the JDK's own TLS provider count as platform sockets. The test
 * configures one JDK socket and one BouncyCastle socket through the same adapter. It then lowers
 * SDK_INT to 28 and expects the factory to return null.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/** Robolectric has no platform TLS provider (its Conscrypt lacks the natives): the JDK's plays it. */
@Implements(SSLSockets::class)
class ShadowSSLSockets {
    companion object {
        @JvmStatic
        @Implementation
        fun isSupportedSocket(socket: SSLSocket): Boolean = socket.javaClass.name.startsWith("sun.security.ssl.")

        @JvmStatic
        @Implementation
        fun setUseSessionTickets(socket: SSLSocket, useSessionTickets: Boolean) = require(isSupportedSocket(socket))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSSLSockets::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class AndroidSocketAdapterTest {
    private fun socket(context: SSLContext) =
        context.apply { init(null, null, null) }.socketFactory.createSocket() as SSLSocket

    @Test
    fun supportedFromAndroid29OnPlatformSockets() {
        val socket = socket(SSLContext.getInstance("TLS", "SunJSSE"))
        val adapter = AndroidSocketAdapter.buildIfSupported()!!
        assertTrue(adapter.matchesSocket(socket))
        // HTTP/1.0 is passed in as well, yet the expected ALPN list leaves it out and keeps h2
        // ahead of http/1.1 as given.
        adapter.configureTlsExtensions(socket, null, listOf(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1))
        assertEquals(listOf("h2", "http/1.1"), socket.sslParameters.applicationProtocols.toList())
        val other = socket(SSLContext.getInstance("TLS", BouncyCastleJsseProvider()))
        assertFalse(adapter.matchesSocket(other))
        // For the socket the adapter refuses, configuring must fail with IOException rather than
        // leave it half set up.
        assertThrows(IOException::class.java) { adapter.configureTlsExtensions(other, null, listOf(Protocol.HTTP_1_1)) }
        // SDK_INT is changed only after the adapter built at the default level has been used, so
        // every earlier check runs against the supported level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        assertNull(AndroidSocketAdapter.buildIfSupported())
    }
}
