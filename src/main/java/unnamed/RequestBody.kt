/*
 * Defines a request body as a media type, a length and a writer into an okio BufferedSink, with
 * the one-shot and duplex flags defaulting to false. The companion's extension functions build
 * bodies from a String or from a ByteArray slice. The String path encodes the text and then
 * delegates to the ByteArray path, which checks the range and wraps the array in a private class
 * that writes the slice.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.BufferedSink

abstract class RequestBody {
    open fun isOneShot(): Boolean = false

    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long

    abstract fun writeTo(sink: BufferedSink)

    open fun isDuplex(): Boolean = false

    companion object {
        @JvmStatic
        @JvmName("create")
        fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
            // Without a charset in the content type, UTF-8 is used and appended to it
            var charset = Charsets.UTF_8
            var finalContentType = contentType
            if (contentType != null) {
                val resolvedCharset = contentType.charset()
                // For example, "text/plain" becomes "text/plain; charset=utf-8". If that string
                // fails to parse, toMediaTypeOrNull gives a null content type.
                if (resolvedCharset == null) {
                    finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = toByteArray(charset)
            return bytes.toRequestBody(finalContentType, 0, bytes.size)
        }

        @JvmStatic
        @JvmName("create")
        fun ByteArray.toRequestBody(
            contentType: MediaType? = null,
            offset: Int = 0,
            byteCount: Int = size,
        ): RequestBody {
            // The array size, offset and byteCount are checked together before the array is
            // wrapped.
            checkOffsetAndCount(size.toLong(), offset.toLong(), byteCount.toLong())
            return ByteArrayRequestBody(contentType, byteCount, this, offset)
        }

        /**
         * Keeps the caller's array by reference and creates no copy of its own.
         */
        private class ByteArrayRequestBody(
            private val mediaType: MediaType?,
            private val byteCount: Int,
            private val content: ByteArray,
            private val offset: Int,
        ) : RequestBody() {
            override fun contentLength(): Long = byteCount.toLong()

            override fun contentType(): MediaType? = mediaType

            override fun writeTo(sink: BufferedSink) {
                // Writes the same slice on every call, so the body can be written more than once;
                // its length always equals byteCount.
                sink.write(content, offset, byteCount)
            }
        }
    }
}
