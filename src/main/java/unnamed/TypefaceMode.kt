package unnamed

/** The flower typeface's state, which the FlowerTypeface menu entry switches. */
enum class TypefaceMode { Disabled, Flower }
