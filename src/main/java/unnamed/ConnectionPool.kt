package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Address
import okhttp3.Route
import okhttp3.internal.closeQuietly

/**
 * The connections that [ConnectionFinder] opens, handed again to calls for the same host and port.
 * A clean-up run on [runner] closes those idle for [keepAliveDuration] and, longest idle first,
 * those beyond [maxIdleConnections] idle ones.
 */
class ConnectionPool(
    private val runner: TaskRunner,
    private val maxIdleConnections: Int,
    keepAliveDuration: Long,
    timeUnit: TimeUnit,
) {
    private val keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration)
    private val connections = ConcurrentLinkedQueue<RealConnection>()
    private val cleanupQueue = TaskQueue("ConnectionPool")
    private val cleanupScheduled = AtomicBoolean()
    private val cleanupTask = object : Task("ConnectionPool cleanup") {
        override fun runOnce(): Long {
            val next = cleanup(System.nanoTime())
            if (next < 0) {
                cleanupScheduled.set(false)
                if (connections.isNotEmpty()) scheduleCleanup()
            }
            return next
        }
    }
    private val idleCleanupTask = object : Task("ConnectionPool idle cleanup") {
        override fun runOnce(): Long = -1L.also { cleanup(System.nanoTime()) }
    }

    /**
     * Gives [call] an idle pooled connection to [address], open to new exchanges. HTTP/1.1
     * connections are not shared between addresses, so [routes] and [routeHasFailed] don't widen
     * the match.
     */
    @Suppress("UNUSED_PARAMETER")
    fun tryAcquire(address: Address, call: Call, routes: List<Route>?, routeHasFailed: Boolean): Boolean {
        for (connection in connections) {
            val acquired = synchronized(connection) {
                val eligible = !connection.noNewExchanges && connection.allocationCount == 0 &&
                    connection.route.address == address
                if (eligible) call.acquireConnectionNoEvents(connection)
                eligible
            }
            if (acquired) return true
        }
        return false
    }

    fun put(connection: RealConnection) {
        connections += connection
        scheduleCleanup()
    }

    /** Drops [connection], now idle, if it takes no new exchanges or the pool keeps none idle. */
    fun connectionBecameIdle(connection: RealConnection): Boolean {
        if (connection.noNewExchanges || maxIdleConnections == 0) {
            connection.noNewExchanges = true
            connections -= connection
            return true
        }
        runner.schedule(cleanupQueue, idleCleanupTask, 0L)
        scheduleCleanup()
        return false
    }

    /** Closes what is due at [now]; returns the nanoseconds until the next is due, -1 if empty. */
    fun cleanup(now: Long): Long {
        val idle = connections.filter { it.allocationCount == 0 }.sortedBy { it.idleAtNs }
        idle.forEachIndexed { i, connection ->
            val due = now - connection.idleAtNs >= keepAliveDurationNs || i < idle.size - maxIdleConnections
            // One taken by a call since the scan stays.
            val evicted = due && synchronized(connection) {
                connection.allocationCount == 0 && connections.remove(connection).also { connection.noNewExchanges = true }
            }
            if (evicted) connection.socket.closeQuietly()
        }
        val longestIdleAtNs = connections.filter { it.allocationCount == 0 }.minOfOrNull { it.idleAtNs }
        return when {
            longestIdleAtNs != null -> maxOf(0L, longestIdleAtNs + keepAliveDurationNs - now)
            connections.isNotEmpty() -> keepAliveDurationNs
            else -> -1L
        }
    }

    private fun scheduleCleanup() {
        if (cleanupScheduled.compareAndSet(false, true)) runner.schedule(cleanupQueue, cleanupTask, 0L)
    }
}
