package unnamed

object BouncyCastlePlatform {
    /** Whether BouncyCastle's JSSE provider is on the class path. */
    fun isSupported(): Boolean =
        Platform.isClassPresent("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider")
}
