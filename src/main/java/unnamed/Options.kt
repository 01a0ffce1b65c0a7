package unnamed

/** Options by key; [empty] marks a set made empty on purpose. */
abstract class Options {
    abstract val empty: Boolean

    abstract operator fun get(key: String): Any?

    class OptionPair(val key: String, val value: Any?)
}

class OptionsBuilder(override val empty: Boolean) : Options() {
    private val values = LinkedHashMap<String, Any?>()

    override fun get(key: String): Any? = values[key]

    fun putAll(vararg pairs: OptionPair) {
        for (pair in pairs) values[pair.key] = pair.value
    }
}
