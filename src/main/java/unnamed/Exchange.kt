package unnamed

/** One request and its response, carried over [connection]. */
class Exchange(val connection: RealConnection)
