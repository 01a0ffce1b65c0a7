/*
 * Tests ConnectionFinder and the connection pool over plain HTTP/1.1 against a loopback
 * ServerSocket. A daemon thread collects the accepted sockets, so a test can count new connections
 * and close the server end. Each finder is built for one Call on the shared pool, and find() runs
 * findExchange and returns the connection it used. A call keeps its connection until release()
 * detaches it under the connection's lock. After that the pool may hand the connection out again
 * or close it.
 */
package unnamed

import java.net.ConnectException
import java.net.InetAddress
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlin.concurrent.thread
import okhttp3.Address
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.internal.http2.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class ConnectionFinderTest {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val accepted = LinkedBlockingQueue<Socket>()
    private val client = OkHttpClient()
    /**
     * The pool inside the holder; tests call cleanup on it directly with chosen times.
     */
    private val pool = ConnectionPoolHolder().delegate

    init {
        // Accepts until close() makes accept throw; runCatching swallows that so the thread ends
        // quietly.
        thread(isDaemon = true) { runCatching { while (true) accepted += server.accept() } }
    }

    @After
    fun close() = server.close()

    /**
     * The address has no TLS, only the cleartext spec and only HTTP/1.1, so every connection is a
     * plain socket; port defaults to the test server.
     */
    private fun finder(call: Call = Call(client), port: Int = server.localPort) = ConnectionFinder(pool,
        Address("127.0.0.1", port, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE, null,
            listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault()), call, EventListener())

    private fun ConnectionFinder.find(method: String = "GET"): RealConnection {
        val request = Request.Builder().url(address.url).method(method, null).build()
        // Connect, read and write timeouts are 1000 each; the exchange's connection is the one
        // that was reused or opened.
        return findExchange(client, Chain(request, 1_000, 1_000, 1_000)).connection
    }

    /**
     * releaseConnectionNoEvents is called while holding the connection's monitor.
     */
    private fun release(call: Call) = synchronized(call.connection!!) { call.releaseConnectionNoEvents() }

    @Test
    fun opensThenReusesPooledConnection() {
        val first = Call(client)
        val connection = finder(first).find()
        assertNull(release(first))
        assertSame(connection, finder().find())
        // Only one socket was ever accepted, so the second find reused the pooled connection.
        accepted.poll(5, TimeUnit.SECONDS)
        assertNull(accepted.poll(100, TimeUnit.MILLISECONDS))
    }

    @Test
    fun canceledCallFails() {
        // A call canceled before the search makes it fail with a RouteException whose last connect
        // error reads Canceled.
        val e = assertThrows(RouteException::class.java) { finder(Call(client).apply { cancel() }).find() }
        assertEquals("Canceled", e.lastConnectException.message)
    }

    @Test
    fun failedConnectIsCountedAndEndsRoutes() {
        // The port is freed before connecting, so the connect is refused.
        val finder = finder(port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort })
        val e = assertThrows(RouteException::class.java) { finder.find() }
        assertTrue(e.lastConnectException is ConnectException)
        // The refused connect is counted as an other failure, and with its single route gone
        // nothing is left to try.
        assertEquals(1, finder.otherFailureCount)
        assertFalse(finder.hasMoreRoutes())
    }

    @Test
    fun countsFailuresByKind() {
        val finder = finder()
        // A fresh finder reports no more routes before any failure is tracked.
        assertFalse(finder.hasMoreRoutes())
        // A refused stream, a canceled stream and a shutdown each land in a different counter, one
        // apiece.
        finder.trackFailure(StreamResetException(ErrorCode.REFUSED_STREAM))
        finder.trackFailure(StreamResetException(ErrorCode.CANCEL))
        finder.trackFailure(ConnectionShutdownException())
        assertEquals(listOf(1, 1, 1), listOf(finder.refusedStreamCount, finder.connectionFailureCount, finder.otherFailureCount))
        // No selection yet: routes remain.
        assertTrue(finder.hasMoreRoutes())
    }

    @Test
    fun failureOnTheHeldConnectionOffersItsRouteAgain() {
        val finder = finder()
        val connection = finder.find()
        // A refused stream while the finder holds a connection makes that connection's route the
        // next route to try.
        finder.trackFailure(StreamResetException(ErrorCode.REFUSED_STREAM))
        assertTrue(finder.hasMoreRoutes())
        assertEquals(connection.route, finder.nextRoute)
    }

    @Test
    fun unhealthyPooledConnectionIsReplaced() {
        val first = Call(client)
        val connection = finder(first).find()
        release(first)
        // Closing the server end of the only accepted socket leaves the pooled connection dead.
        accepted.poll(5, TimeUnit.SECONDS)!!.close()
        // Not a GET: the idle socket is read, and found closed by the peer.
        assertNotSame(connection, finder().find("HEAD"))
        // The replaced connection is flagged so that no further exchange uses it.
        assertTrue(connection.noNewExchanges)
    }

    @Test
    fun poolKeepsFiveIdleConnectionsForFiveMinutes() {
        val calls = List(6) { Call(client) }
        val connections = calls.map { finder(it).find() }
        calls.forEach { release(it) }
        val now = System.nanoTime()
        // Cleanup now closes only the first connection, released earliest, and keeps the other
        // five idle.
        pool.cleanup(now)
        assertEquals(listOf(true, false, false, false, false, false), connections.map { it.socket.isClosed })
        // Five minutes later every remaining idle connection is closed.
        pool.cleanup(now + TimeUnit.MINUTES.toNanos(5))
        assertTrue(connections.all { it.socket.isClosed })
    }

    @Test
    fun idleConnectionBeyondFiveIsClosedAtOnce() {
        val calls = List(6) { Call(client) }
        val connections = calls.map { finder(it).find() }
        calls.forEach { release(it) }
        // With no explicit cleanup call, this polls for up to 500 times 10 ms until the pool
        // closes the first connection itself.
        repeat(500) { if (!connections[0].socket.isClosed) Thread.sleep(10) }
        assertEquals(listOf(true, false, false, false, false, false), connections.map { it.socket.isClosed })
    }
}
