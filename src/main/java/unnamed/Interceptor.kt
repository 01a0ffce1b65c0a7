package unnamed

interface Interceptor {
    fun intercept(request: Request?, response: Response): InterceptedResponse?

    companion object {
        class EmptyInterceptor : Interceptor {
            override fun intercept(request: Request?, response: Response): InterceptedResponse? {
                return null
            }
        }

        // NONE always returns null; @JvmField exposes both as plain static fields to Java.
        @JvmField
        val NONE: Interceptor = EmptyInterceptor()
        @JvmField
        val DEFAULT: Interceptor = DefaultInterceptor()
    }
}
