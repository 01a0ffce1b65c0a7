/*
 * Wraps an Android asset file descriptor as a ByteSource whose single read runs on the IO
 * dispatcher and returns the asset's bytes.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.BufferedSource
import okio.buffer
import okio.source

class AssetFileSource(val source: Any, override val suffix: String) :
    ByteSource {

    init {
        // The constructor rejects any other type, so the cast below cannot fail.
        if (source !is AssetFileDescriptor) {
            throw IllegalArgumentException("source should be AssetFileDescriptor but it's ${source.javaClass.name}")
        }
    }

    private var fileDescriptor: AssetFileDescriptor = source as AssetFileDescriptor

    /** Reads the whole asset; an asset that can't be read gives an empty array. */
    override suspend fun readBytes(): ByteArray {
        return withContext(Dispatchers.IO) {
            var buffered: BufferedSource? = null
            try {
                val source = fileDescriptor.createInputStream()
                buffered = source.source().buffer()
                buffered.readByteArray()
            } catch (ex: FileNotFoundException) {
                ByteArray(0)
            } catch (ex: IOException) {
                ByteArray(0)
            } finally {
                // Closing the buffered source also closes the stream beneath it; if opening the
                // stream failed, nothing was buffered and nothing is closed.
                buffered?.close()
            }
        }
    }
}
