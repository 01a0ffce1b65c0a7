/*
 * Wraps a ConnectionPool built on TaskRunner.INSTANCE. The no-argument constructor keeps up to 5
 * idle connections alive for 5 minutes.
 */
package unnamed

import java.util.concurrent.TimeUnit

class ConnectionPoolHolder(val delegate: ConnectionPool) {
    constructor() : this(5, 5L, TimeUnit.MINUTES)

    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit)
        : this(ConnectionPool(
            TaskRunner.INSTANCE,
            maxIdleConnections,
            keepAliveDuration,
            timeUnit
        ))
}
