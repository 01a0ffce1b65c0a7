/*
 * Defines a cookie storage hook keyed by HttpUrl, with one shared NO_COOKIES instance that drops
 * saved cookies and always loads an empty list.
 */
package unnamed

import okhttp3.HttpUrl

interface CookieJar {
    fun saveFromResponse(url: HttpUrl, cookies: List<*>)

    fun loadForRequest(url: HttpUrl): List<*>

    companion object {
        @JvmField
        val NO_COOKIES: CookieJar =
            object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: List<*>) {
                }

                override fun loadForRequest(url: HttpUrl): List<*> = emptyList<Any?>()
            }
    }
}
