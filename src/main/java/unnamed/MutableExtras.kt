package unnamed

/**
 * Mutable holder of extras.
 *
 * @constructor Create a mutable extra map
 * @param initialExtras existing extras that the values should be copied out of to populate the
 * new mutable holder.
 */
public class MutableExtras(initialExtras: Extras = Extras.Empty) : Extras() {
    init {
        // Copies each entry of initialExtras into this holder's own extras.
        extras += initialExtras.extras
    }

    public override operator fun <T : Any> get(key: ExtrasKey<T>): T? = extras[key] as T?

    public fun <T : Any> set(key: ExtrasKey<T>, value: T?) {
        // Storing null keeps the key present; get then returns null for it.
        extras[key] = value
    }
}
