/*
 * Checks three ByteSource kinds, bytes in memory, an asset file descriptor and a remote URL,
 * against a JDK HttpServer on loopback. The server returns three bytes for /image.png and 404 for
 * every other path. Each read goes through runBlocking because readBytes suspends. Failed reads
 * must return empty arrays rather than throw, and each constructor must reject a source of the
 * wrong kind with IllegalArgumentException. The server starts when the test instance is built and
 * stops after each test.
 */
package unnamed

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ByteSourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val image = "flutter_assets/images/dot.png"
    private val served = byteArrayOf(7, 8, 9)
    private val server =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val found = exchange.requestURI.path == "/image.png"
                // A length of -1 sends the 404 with no body; the 200 declares the exact length of
                // served before the body is written.
                exchange.sendResponseHeaders(if (found) 200 else 404, if (found) served.size.toLong() else -1)
                if (found) exchange.responseBody.write(served)
                exchange.close()
            }
            start()
        }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stopServer() = server.stop(0)

    private fun assetBytes(name: String) = context.assets.open(name).use { it.readBytes() }

    private fun read(source: ByteSource) = runBlocking { source.readBytes() }

    @Test
    fun sourcesGiveTheirBytes() {
        val bytes = byteArrayOf(1, 2, 3)
        assertArrayEquals(bytes, read(BytesSourceImpl(bytes, ".jpg")))
        assertArrayEquals(assetBytes(image), read(AssetFileSource(context.assets.openFd(image), ".png")))
        assertArrayEquals(served, read(RemoteBytesSource("$base/image.png", ".png")))
    }

    @Test
    fun sourcesRefuseSourcesOfAnotherType() {
        // Each constructor takes an untyped source and accepts only its own kind: byte array,
        // asset descriptor or URL string.
        assertThrows(IllegalArgumentException::class.java) { BytesSourceImpl("$base/image.png", ".png") }
        assertThrows(IllegalArgumentException::class.java) { AssetFileSource(image, ".png") }
        assertThrows(IllegalArgumentException::class.java) { RemoteBytesSource(byteArrayOf(1), ".png") }
    }

    @Test
    fun failedReadsGiveEmptyArrays() {
        // The descriptor is closed before reading, so the asset read fails.
        val closed = context.assets.openFd(image).apply { close() }
        assertEquals(0, read(AssetFileSource(closed, ".png")).size)
        assertEquals(0, read(RemoteBytesSource("$base/missing.png", ".png")).size)
        // The port was free a moment ago and now has no listener, so the connection is refused.
        val freePort = ServerSocket(0).use { it.localPort }
        assertEquals(0, read(RemoteBytesSource("http://127.0.0.1:$freePort/image.png", ".png")).size)
    }

    @Test
    fun resolverOpensFlutterAssetsWithAndWithoutPackage() {
        // resolver maps a Flutter asset name to a descriptor that can open a stream; its result is
        // nullable, hence the !! below.
        val resolver = FlutterAssetFileResolver(FlutterAssets(), context).resolver
        val own = resolver("images/dot.png")!!.createInputStream().use { it.readBytes() }
        // The package query parameter moves the lookup under flutter_assets/packages/emoji_pack/,
        // as the expected asset path shows.
        val packaged = resolver("images/dot.png?package=emoji_pack")!!.createInputStream().use { it.readBytes() }
        assertArrayEquals(assetBytes(image), own)
        assertArrayEquals(assetBytes("flutter_assets/packages/emoji_pack/images/dot.png"), packaged)
    }
}
