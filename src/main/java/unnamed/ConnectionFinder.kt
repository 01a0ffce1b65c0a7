package unnamed

import java.io.IOException
import java.net.Socket
import okhttp3.Address
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Route
import okhttp3.internal.canReuseConnectionFor
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

/**
 * Finds or opens a connection for one call to one address, counting failures so hasMoreRoutes can
 * decide whether a retry has somewhere left to go.
 */
class ConnectionFinder(
	val connectionPool: ConnectionPool,
	val address: Address,
	val call: Call,
	val eventListener: EventListener,
) {

	var routeSelector: RouteSelector? = null
	
	var refusedStreamCount = 0
	
	var connectionFailureCount = 0
	
	var otherFailureCount = 0
	
	var nextRoute: Route? = null
	
	var routeSelection: Selection? = null

	fun findExchange(client: OkHttpClient, chain: Chain): Exchange {
		// Only GET requests skip the extensive health checks.
		return try {

			// find healthy connection
			findHealthyConnection(
				connectTimeout = chain.connectTimeoutMillis,
				readTimeout = chain.readTimeoutMillis,
				writeTimeout = chain.writeTimeoutMillis,
				pingInterval = client.pingIntervalMillis,
				connectionRetryEnabled = client.retryOnConnectionFailure,
				doExtensiveHealthChecks = (chain.request.method != "GET"),
			).newExchange(client, chain)

		} catch (e: RouteException) {
			// Counted, then rethrown unchanged so the caller still sees the last connect
			// exception.
			trackFailure(e.lastConnectException)
			throw e

		} catch (e: IOException) {
			trackFailure(e)
			// Counted, then wrapped so callers only ever handle RouteException.
			throw RouteException(e)
		}
	}

	@Throws(IOException::class)
	fun findConnection(
		connectTimeout: Int,
		readTimeout: Int,
		writeTimeout: Int,
		pingInterval: Int,
		connectionRetryEnabled: Boolean,
	): RealConnection {

		// cancelled ?
		if (call.isCanceled) throw IOException("Canceled")

		// use call allocated connection
		call.connection?.apply {
			
			// acquire-ownership
			val toClose: Socket? = synchronized(this) {
				// Reuse needs a connection still taking exchanges whose host and port both match
				// this address.
				val isConnectionUsable = !noNewExchanges && matchesUrl(route.address.url)

				// release-ownership
				if (isConnectionUsable) null else call.releaseConnectionNoEvents()
			}
				
			// recheck if connection not released
			if (call.connection != null) {
				// A connection still held means nothing was released, so there can be no socket to
				// close.
				check(toClose == null)
				return this
			}
				
			if (toClose != null) {
				// The released socket is closed outside the lock.
				toClose.closeQuietly()
			}

			eventListener.connectionReleased(call, this)
		}

		// reset all failure
		refusedStreamCount = 0
		connectionFailureCount = 0
		otherFailureCount = 0

		// attempt to get a connection from the pool
		if (connectionPool.tryAcquire(address, call, null, false)) {
			val result = call.connection!!

			// return pooled connection
			eventListener.connectionAcquired(call, result)
			return result
		}

		val routes: List<Route>?
		val selectedRoute: Route
		// A kept route takes priority over the current selection and is used once, then cleared.
		if (nextRoute != null) {
			// retry the route kept from a coalesced connection
			routes = null
			selectedRoute = nextRoute!!
			nextRoute = null
		} else if (routeSelection != null && routeSelection!!.hasNext()) {
			routes = null
			selectedRoute = routeSelection!!.next()
		} else {

			// loads the next route from routing
			var localRouteSelector = routeSelector
			if (localRouteSelector == null) {
				localRouteSelector = RouteSelector(address, call.client.routeDatabase, call, eventListener)
				routeSelector = localRouteSelector
			}

			// The selector is created lazily and kept, so later calls continue from routes not yet
			// handed out.
			val newSelection = localRouteSelector.next()
			routeSelection = newSelection
			routes = newSelection.routes

			// cancelled ?
			if (call.isCanceled) throw IOException("Canceled")

			// attempt pool using coalesced connection
			if (connectionPool.tryAcquire(address, call, routes, routeHasFailed = false)) {
				val result = call.connection!!

				eventListener.connectionAcquired(call, result)
				return result
			}

			selectedRoute = newSelection.next()
		}
		
		// open connection
		val newConnection = RealConnection(connectionPool, selectedRoute)

		// allow the call to cancel this connect
		call.connectionToCancel = newConnection

		try {

			newConnection.connect(
				connectTimeout,
				readTimeout,
				writeTimeout,
				pingInterval,
				connectionRetryEnabled,
				call,
				eventListener,
			)

		} finally {
			// connect done, nothing left to cancel
			call.connectionToCancel = null
		}

		// Records the route as having connected successfully.
		call.client.routeDatabase.connected(newConnection.route)

		// recheck connection pool coalescence
		if (connectionPool.tryAcquire(address, call, routes, routeHasFailed = true)) {

			val result = call.connection!!
			// Another connection for this address won the race, so the new one is dropped and
			// its route kept for a later retry.
			nextRoute = selectedRoute

			// discard duplicate connection
			newConnection.socket.closeQuietly()

			eventListener.connectionAcquired(call, result)
			return result
		}

		// put into connection pool
		synchronized(newConnection) {
			// Pooling and claiming happen under the connection's lock, so nothing holding that
			// lock sees it pooled but unclaimed.
			connectionPool.put(newConnection)
			call.acquireConnectionNoEvents(newConnection)
		}

		eventListener.connectionAcquired(call, newConnection)
		return newConnection
	}

	@Throws(IOException::class)
	fun findHealthyConnection(
		connectTimeout: Int,
		readTimeout: Int,
		writeTimeout: Int,
		pingInterval: Int,
		connectionRetryEnabled: Boolean,
		doExtensiveHealthChecks: Boolean,
	): RealConnection {

		// Unhealthy candidates get noNewExchanges, so they are not handed back again. A null
		// selection counts as having routes left.
		while (true) {
			val candidate = findConnection(
				connectTimeout = connectTimeout,
				readTimeout = readTimeout,
				writeTimeout = writeTimeout,
				pingInterval = pingInterval,
				connectionRetryEnabled = connectionRetryEnabled,
			)

			// check for healthy connection
			val isHealthy = candidate.isHealthy(doExtensiveHealthChecks)
			if (isHealthy) {
				return candidate
			}

			// disallow exchanges and find another connection
			candidate.noNewExchanges()

			// a retry route is pending
			if (nextRoute != null) continue

			// routes left in the current selection
			if (routeSelection?.hasNext() != false) continue

			// routing is exhausted
			if (routeSelector?.hasNext() == false) throw IOException("exhausted all routes")
		}
	}

	fun hasMoreRoutes(): Boolean {

		// With no tracked failure there is no reason to retry.
		if (refusedStreamCount == 0
			&& connectionFailureCount == 0
			&& otherFailureCount == 0
		) return false

		// retry same route
		if (nextRoute != null) return true

		// check reusable connection routes
		findReusableConnection()?.apply {
			nextRoute = this
			return true
		}

		// check if there's alternative routes in routing
		if (routeSelection?.hasNext() == true) return true

		// check if it has another unused routing
		if (routeSelector?.hasNext() == false) return false

		return true
	}

	fun findReusableConnection(): Route? {

	 	// Reuse is refused after two refused streams or two connection failures, or after any
	 	// other failure. One of the first two still allows it.
	 	return if (refusedStreamCount > 1 || connectionFailureCount > 1
			|| otherFailureCount > 0
		) null
		else {

			// the current connection's route can be retried if it carries no other calls
			call.connection?.let {

				synchronized(it) {

					// Only a connection carrying no call but this one can give up its route.
					return if (it.allocationCount == 1
						&& it.route.address.url.canReuseConnectionFor(address.url)
					) it.route else null
				}
			}
		}
	}

	fun matchesUrl(url: HttpUrl): Boolean {
		val addressUrl = address.url
		// Scheme is not compared, only port and host.
		return url.port == addressUrl.port && url.host == addressUrl.host
	}

	fun trackFailure(e: IOException) {
		nextRoute = null

		// Only a refused stream counts as refused. Shutdown counts as a connection failure, and
		// everything else as other.
		if (e is StreamResetException && (e.errorCode == ErrorCode.REFUSED_STREAM))
			++refusedStreamCount

		else if (e is ConnectionShutdownException)
			++connectionFailureCount

		else
			++otherFailureCount
	}

}
