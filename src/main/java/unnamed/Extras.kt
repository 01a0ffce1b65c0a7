package unnamed

/**
 * A map of extras read by typed keys; [MutableExtras] is the form that can be written.
 */
public abstract class Extras {
    internal val extras: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    public abstract operator fun <T : Any> get(key: ExtrasKey<T>): T?

    /** Extras that hold nothing. */
    public object Empty : Extras() {
        override fun <T : Any> get(key: ExtrasKey<T>): T? = null
    }
}

/** A typed key of [Extras]. */
public interface ExtrasKey<T : Any>
