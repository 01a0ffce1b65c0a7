/*
 * Tests PolishService.generate against a local HttpServer whose /generate handler answers each
 * request with the next status and body from a queue. generate sets the AI service URL preference
 * and calls the service with fixed input. It then waits until one callback has stored its answer,
 * and each callback asserts that it runs on the main thread. Only a 200 reply with a JSON "text"
 * field gives a result: every other reply, a stopped server or a malformed URL ends in onFailure.
 */
package unnamed

import com.mivolia.lovechatkey.start.awaitMain
import com.sun.net.httpserver.HttpServer
import android.os.Looper
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PolishServiceTest {
    /** Asks the service at url for a reply; the generated text, or "failure". */
    private fun generate(url: String): String {
        // The service takes its URL from this preference, so setting it before each call points
        // the service at the test server.
        AppPrefs.getInstance().getInternal().getAiServiceUrl().setValue(url)
        var answer: String? = null
        PolishService.generate(RuntimeEnvironment.getApplication(), "在吗", "c1", 1, object : PolishCallback {
            override fun onSuccess(result: String) {
                assertTrue(Looper.getMainLooper().isCurrentThread)
                answer = result
            }

            override fun onFailure() {
                assertTrue(Looper.getMainLooper().isCurrentThread)
                answer = "failure"
            }
        })
        // awaitMain returns once one of the callbacks has set answer.
        awaitMain { answer != null }
        return answer!!
    }

    @Test
    fun errorStatusBadBodyAndIoFailureFail() {
        // Replies go out in order: a 500 even with a valid body, a 200 with a body that is not
        // JSON, a 200 JSON without "text", and finally a good 200.
        val answers = ArrayDeque(listOf(500 to """{"text":"好"}""", 200 to "好", 200 to """{"reply":"好"}""", 200 to """{"text":"好"}"""))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/generate") {
            val (status, body) = answers.removeFirst()
            // The length is counted in bytes, not characters: "好" is 1 character but 3 bytes in
            // UTF-8.
            it.sendResponseHeaders(status, body.toByteArray().size.toLong())
            it.responseBody.write(body.toByteArray())
            it.close()
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}"
        assertEquals(listOf("failure", "failure", "failure", "好"), List(4) { generate(url) })
        server.stop(0)
        // With the server stopped, the connection fails and the callback reports failure instead
        // of an exception escaping.
        assertEquals("failure", generate(url))
        assertEquals("failure", generate("not a url"))
    }
}
