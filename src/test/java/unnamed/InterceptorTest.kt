/*
 * Checks the predefined Interceptor and CookieJar objects with a hand-built 401 response that
 * carries a Basic challenge. DEFAULT must answer with an Authorization header built from
 * credentials that the JVM-wide java.net.Authenticator supplies. NONE must return null, and
 * NO_COOKIES must ignore saved cookies on later loads.
 */
package unnamed

import java.net.PasswordAuthentication
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.*
import org.junit.Test

class InterceptorTest {
    @Test
    fun defaultAnswersBasicChallengeFromJavaNetAuthenticator() {
        val url = "http://localhost/keys".toHttpUrl()
        val response = Response.Builder().request(Request.Builder().url(url).build()).protocol(Protocol.HTTP_1_1)
            .code(401).message("Unauthorized").header("WWW-Authenticate", "Basic realm=\"keys\"").build()
        // The default authenticator is process-wide, so the finally block resets it to null even
        // when the assertion fails.
        java.net.Authenticator.setDefault(object : java.net.Authenticator() {
            override fun getPasswordAuthentication() = PasswordAuthentication("user", "secret".toCharArray())
        })
        try {
            assertEquals("Basic dXNlcjpzZWNyZXQ=", Interceptor.DEFAULT.intercept(null, response)?.header("Authorization"))
        } finally {
            java.net.Authenticator.setDefault(null)
        }
        // NONE gives no follow-up request, even with the same challenge.
        assertNull(Interceptor.NONE.intercept(null, response))
        // The save is accepted, but the next load for the same URL returns nothing.
        CookieJar.NO_COOKIES.saveFromResponse(url, listOf(Cookie.parse(url, "a=b")))
        assertTrue(CookieJar.NO_COOKIES.loadForRequest(url).isEmpty())
    }
}
