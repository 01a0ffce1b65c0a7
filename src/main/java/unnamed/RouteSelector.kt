package unnamed

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase

/**
 * Routes to [address]: one direct route to each IP address that its Dns gives for the host, the
 * routes that failed lately last. They come as one [Selection].
 */
@Suppress("UNUSED_PARAMETER")
class RouteSelector(
    val address: Address,
    val routeDatabase: RouteDatabase,
    call: Call,
    eventListener: EventListener,
) {
    private var selected = false

    fun hasNext(): Boolean = !selected

    fun next(): Selection {
        if (selected) throw NoSuchElementException()
        selected = true
        val routes = address.dns.lookup(address.url.host)
            .map { Route(address, Proxy.NO_PROXY, InetSocketAddress(it, address.url.port)) }
        val (postponed, fresh) = routes.partition { routeDatabase.shouldPostpone(it) }
        return Selection(fresh + postponed)
    }
}

/** Routes handed out one at a time. */
class Selection(val routes: List<Route>) {
    private var nextIndex = 0

    fun hasNext(): Boolean = nextIndex < routes.size

    fun next(): Route {
        if (!hasNext()) throw NoSuchElementException()
        return routes[nextIndex++]
    }
}
