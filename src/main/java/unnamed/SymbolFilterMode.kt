package unnamed

/** Where the symbol menu shows the symbols' labels: on every page, only on the recents page, or nowhere. */
enum class SymbolFilterMode {
    All, OnlyUsed, None;

    /** Stores a mode under its name. */
    object Codec : SharedPreferenceProperty.Codec {
        override fun decode(serialized: String) = valueOf(serialized)
    }
}
