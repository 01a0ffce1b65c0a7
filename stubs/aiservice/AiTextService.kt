// Stand-in for the AI text service behind PolishService, which cannot be had: a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers each POST /generate with text made from
// that request. It is no model: the answer names the character's prompt, the kind of message the
// type code asks for, and the text it was sent.
package aiservice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class AiTextService private constructor(private val server: HttpServer) {
    /** The base URL to put in AppPrefs' AI service setting. */
    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) = try {
        val answer = runCatching {
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            val text = request["text"]!!.jsonPrimitive.content
            val prompt = request["prompt"]!!.jsonPrimitive.content
            when (request["type"]!!.jsonPrimitive.int) {
                1 -> "[$prompt] 回复「$text」"
                2 -> "[$prompt] 润色「$text」"
                3 -> "[$prompt] 你好"
                else -> null
            }
        }.getOrNull()
        val bytes = (if (answer != null) buildJsonObject { put("text", answer) }.toString() else "bad request").toByteArray()
        exchange.responseHeaders.add("Content-Type", if (answer != null) "application/json; charset=utf-8" else "text/plain")
        exchange.sendResponseHeaders(if (answer != null) HttpURLConnection.HTTP_OK else HttpURLConnection.HTTP_BAD_REQUEST, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    } finally {
        exchange.close()
    }

    companion object {
        /** Starts the service on 127.0.0.1 at the given port (0: any free port). */
        fun start(port: Int = 0): AiTextService {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val service = AiTextService(server)
            server.createContext("/generate") { service.answer(it) }
            server.start()
            return service
        }

        @JvmStatic
        fun main(args: Array<String>) {
            println("AI text service at ${start(args.firstOrNull()?.toInt() ?: 8790).url}")
        }
    }
}
