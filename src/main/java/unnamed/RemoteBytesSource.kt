/*
 * Downloads the bytes at a URL with OkHttp for the ByteSource interface and returns an empty array
 * on failure.
 */
package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Throws IllegalArgumentException unless source is a String, which becomes the URL.
 */
class RemoteBytesSource(
    val source: Any,
    override val suffix: String
) : ByteSource {
    private var url: String
    init {
        if (source is String)
            url = source
        else
            throw IllegalArgumentException(
                "source should be String but it's ${source::class.java.name}"
            )
    }

    /**
     * Runs the blocking call on the IO dispatcher; an unsuccessful status, a null body or an
     * IOException all yield an empty array.
     */
    override suspend fun readBytes(): ByteArray = withContext(Dispatchers.IO) {
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(url).get().build()
        try {
            val response = client.newCall(request).execute()
            val body = response.body
            if (!response.isSuccessful || body == null)
                return@withContext byteArrayOf()
            body.bytes()
        } catch (e: IOException) {
            Log.w("Fluwx", "reading file from $url failed")
            byteArrayOf()
        }
    }
}
