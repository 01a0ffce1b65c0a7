package unnamed

/** The runtime that the socket adapters run on. */
object Platform {
    /** Whether this is Android (Robolectric included): its android.os.Build is there. */
    fun isAndroid(): Boolean = isClassPresent("android.os.Build")

    fun isClassPresent(className: String): Boolean =
        try {
            Class.forName(className, false, Platform::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}
