package unnamed

/** A section of settings: its properties by key, and when the settings show each of its items. */
interface PreferenceProvider {
    fun properties(): Map<String, SharedPreferenceProperty>

    fun visibilities(): List<Visibility>

    /** Whether the settings show the item of a key, worked out at each read. */
    class Visibility(private val key: String, private val rule: () -> Boolean) {
        fun key() = key

        val isVisible: Boolean
            get() = rule()
    }
}
