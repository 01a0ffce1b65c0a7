package unnamed

/** One entry of the menu bar and the function items panel: its name, its icon and its type. */
data class MenuEntry(val name: String, val iconRes: Int, val type: MenuItemType) {
    /** Entries are told apart by their type. */
    fun id() = type
}
