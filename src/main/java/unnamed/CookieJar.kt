package unnamed

import okhttp3.HttpUrl as RequestUrl

interface CookieJar {
    fun saveFromResponse(url: RequestUrl, cookies: List<*>)

    fun loadForRequest(url: RequestUrl): List<*>

    companion object {
        // A default jar where saveFromResponse discards everything and loadForRequest always
        // returns an empty list.
        @JvmField
        val NO_COOKIES: CookieJar =
            object : CookieJar {
                override fun saveFromResponse(url: RequestUrl, cookies: List<*>) {
                }

                override fun loadForRequest(url: RequestUrl): List<*> = emptyList<Any?>()
            }
    }
}
