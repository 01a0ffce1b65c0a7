package unnamed

/** What a horizontal drag on the switch bar does, stored as its number. */
enum class SwipeMode(val id: Int) {
    Disabled(0), MoveCursor(1);

    companion object {
        fun fromInt(value: Int) = entries.firstOrNull { it.id == value } ?: Disabled
    }
}
