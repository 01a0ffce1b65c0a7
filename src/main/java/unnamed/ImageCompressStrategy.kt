/*
 * Declares a suspending compression of an image into bytes, given a maximum size.
 */
package unnamed

import android.content.Context

interface ImageCompressStrategy {
    suspend fun compressImage(context: Context, maxSize: Int): ByteArray
}
