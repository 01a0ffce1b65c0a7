package unnamed

import java.io.IOException

/** A connection could not be made or found; [lastConnectException] tells why. */
class RouteException(val lastConnectException: IOException) : RuntimeException(lastConnectException)
