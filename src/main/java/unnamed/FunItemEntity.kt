package unnamed

/** A row of the function item table: a MenuItemType's name, whether the menu bar shows it (1) and its place. */
data class FunItemEntity(val typeName: String, val isShow: Int, val sortOrder: Int = 0)
