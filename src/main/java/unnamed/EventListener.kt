package unnamed

/** Hears which connection a call takes and gives back; does nothing unless overridden. */
open class EventListener {
    open fun connectionAcquired(call: Call, connection: RealConnection) {}

    open fun connectionReleased(call: Call, connection: RealConnection) {}
}
