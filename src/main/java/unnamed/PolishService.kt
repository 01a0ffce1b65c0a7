package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The AI call of the reply, polish and greeting panels. It posts {"text", "prompt", "type"} as JSON
 * to the AI text service at AppPrefs' AI service URL plus /generate, off the main thread, and
 * answers on the main thread: onSuccess with the answer's "text", or onFailure on an error status,
 * a body without that text, a bad URL or an I/O failure.
 */
object PolishService {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun generate(context: Context, text: String, prompt: String, type: Int, callback: PolishCallback) {
        val body = buildJsonObject {
            put("text", text)
            put("prompt", prompt)
            put("type", type)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = try {
            val url = AppPrefs.getInstance().getInternal().getAiServiceUrl().getValue().trimEnd('/')
            Request.Builder().url("$url/generate").post(body).build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { callback.onFailure() }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onFailure() }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    if (!it.isSuccessful) null
                    else runCatching { Json.parseToJsonElement(it.body!!.string()).jsonObject["text"]!!.jsonPrimitive.content }.getOrNull()
                }
                mainHandler.post { if (result != null) callback.onSuccess(result) else callback.onFailure() }
            }
        })
    }
}
