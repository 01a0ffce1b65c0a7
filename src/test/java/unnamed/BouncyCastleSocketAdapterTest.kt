/*
 * Runs a real TLS handshake over loopback with BouncyCastle on both ends. It checks that
 * BouncyCastleSocketAdapter recognizes a BouncyCastle client socket, sets its ALPN list and reads
 * back the protocol the server chose. The server thread accepts one connection, offers only
 * http/1.1, completes the handshake and then blocks on a read until the client closes. That lets
 * the test join the thread once the socket is closed.
 */
package unnamed

import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread
import okhttp3.Protocol
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.*
import org.junit.Test

class BouncyCastleSocketAdapterTest {
    /** BouncyCastle TLS that holds and trusts one self-signed certificate. */
    private fun tls(): SSLContext {
        // The JSSE provider gets its own BouncyCastle crypto provider, and the key managers, trust
        // managers and context all come from it.
        val jsse = BouncyCastleJsseProvider(BouncyCastleProvider())
        // A 256-bit EC key signs its own certificate, valid for one minute, with CN=localhost
        // matching the host passed to configureTlsExtensions.
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val name = X500Name("CN=localhost")
        val certificate = JcaX509CertificateConverter().getCertificate(JcaX509v3CertificateBuilder(name, BigInteger.ONE,
            Date(), Date(System.currentTimeMillis() + 60_000), name, keys.public)
            .build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private)))
        // The one store supplies the server's key and is also the trust store, so the client
        // trusts the server's only certificate; the empty char array is the key password.
        val store = KeyStore.getInstance("PKCS12").apply { load(null); setKeyEntry("k", keys.private, CharArray(0), arrayOf(certificate)) }
        val keyManagers = KeyManagerFactory.getInstance("PKIX", jsse).apply { init(store, CharArray(0)) }.keyManagers
        val trustManagers = TrustManagerFactory.getInstance("PKIX", jsse).apply { init(store) }.trustManagers
        return SSLContext.getInstance("TLS", jsse).apply { init(keyManagers, trustManagers, null) }
    }

    @Test
    fun negotiatesAlpnOverBouncyCastleTls() {
        val tls = tls()
        // Port 0 picks a free port; the backlog is 1 and the socket is bound to loopback only.
        val server = tls.serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val serving = thread {
            (server.accept() as SSLSocket).use {
                // The server's ALPN list is set before the handshake, so http/1.1 is the only
                // protocol it can choose.
                it.sslParameters = it.sslParameters.apply { applicationProtocols = arrayOf("http/1.1") }
                it.startHandshake()
                // Keeps the server end open until the client closes, after which use closes it and
                // the thread ends.
                it.inputStream.read()
            }
        }
        val socket = tls.socketFactory.createSocket(server.inetAddress, server.localPort) as SSLSocket
        assertTrue(BouncyCastleSocketAdapter.FACTORY.matchesSocket(socket))
        val adapter = BouncyCastleSocketAdapter.FACTORY.create(socket)
        // The client offers h2 ahead of http/1.1, so reading back http/1.1 shows the server's
        // choice rather than the client's first preference.
        adapter.configureTlsExtensions(socket, "localhost", listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        socket.startHandshake()
        assertEquals("http/1.1", adapter.getSelectedProtocol(socket))
        socket.close()
        serving.join()
        server.close()
    }
}
