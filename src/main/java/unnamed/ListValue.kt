package unnamed

/** A list of values that the message codec writes under its own type tag. */
data class ListValue(val values: List<Any?>) {
    fun toList(): List<Any?> = values

    companion object ListValueFactory {
        fun fromList(list: List<*>): ListValue = ListValue(list.toList())
    }
}
