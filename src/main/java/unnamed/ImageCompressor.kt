/*
 * Shrinks a ByteSource image toward a kilobyte limit on the IO dispatcher. A temp copy goes
 * through the Compressor library with a size constraint. If the output is still at or over the
 * limit, it is decoded, downscaled until the bitmap's memory size fits, and re-encoded as JPEG or
 * PNG by suffix. Empty input and suffixes containing "gif" come back unchanged, and temp files are
 * deleted on each return path.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source

class ImageCompressor(val image: ByteSource) : ImageCompressStrategy {
    override suspend fun compressImage(
        context: Context,
        maxSize: Int,
    ): ByteArray {
        return withContext(Dispatchers.IO) {
            val byteArray = readImageBytes()
            if (byteArray.isEmpty()) return@withContext byteArray
            val inputStream = ByteArrayInputStream(byteArray)
            val resizedTempFile = writeStreamToTempFile(inputStream)
            // The temp file already exists at this point, so it is deleted before the unchanged
            // bytes are returned.
            if (image.suffix.contains("gif")) return@withContext byteArray.also { resizedTempFile.delete() }
            val outputFile =
                Compressor.compress(context, resizedTempFile) {
                    // Converts kilobytes to bytes: a maxSize of 200 gives a 204800-byte target.
                    size(maxSize.toLong() * 1024)
                }
            resizedTempFile.delete()
            // Compressor's result can still exceed the target, so its file length is checked in
            // bytes before it is used as is.
            if (outputFile.length() < maxSize * 1024) {
                // 直接读取已经压缩好的图片即可
                val source = outputFile.source()
                val bufferedSource = source.buffer()
                val bytes = bufferedSource.readByteArray()
                source.close()
                bufferedSource.close()
                outputFile.delete()
                bytes
            } else {
                // The pixel budget is in bytes too.
                compressImageFile(outputFile, maxSize * 1024).also { outputFile.delete() }
            }
        }
    }

    suspend fun readImageBytes(): ByteArray = image.readBytes()

    private fun writeStreamToTempFile(inputStream: InputStream): File {
        val file = File.createTempFile(UUID.randomUUID().toString(), image.suffix)
        val output = FileOutputStream(file).sink().buffer()
        val source = inputStream.source()
        output.writeAll(source)
        source.close()
        output.close()
        return file
    }

    private fun compressImageFile(
        file: File,
        size: Int,
    ): ByteArray {
        // decodeFile yields null for undecodable data, which the !! turns into a
        // NullPointerException.
        val bitMap = BitmapFactory.decodeFile(file.absolutePath)!!
        val scaleBitmap = bitMap.scaleBitmap(size, true)
        return scaleBitmap.encodeBitmap(image.suffix) ?: ByteArray(0)
    }

    private fun Bitmap.encodeBitmap(suffix: String): ByteArray? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val picFormat =
            when (suffix.lowercase(Locale.US)) {
                ".jpg", ".jpeg" -> {
                    Bitmap.CompressFormat.JPEG
                }

                else -> {
                    Bitmap.CompressFormat.PNG
                }
            }
        compress(picFormat, 100, byteArrayOutputStream)
        val inputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        // The receiver is recycled once its pixels are encoded, so it must not be used afterwards.
        this.recycle()
        val source = inputStream.source()
        val bufferedSource = source.buffer()
        var byteArray: ByteArray? = null
        try {
            byteArray = bufferedSource.readByteArray()
            source.close()
            bufferedSource.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return byteArray
    }

    // 根据最大字节来压缩图片
    private fun Bitmap.scaleBitmap(
        maxSize: Int,
        delPassBit: Boolean,
    ): Bitmap {
        var passBit = this
        while (true) {
            // byteCount grows with width times height, so scaling each side by sqrt(scale) scales
            // the area by scale: a 4000000-byte bitmap with a 1000000 limit gets scale 0.25, so
            // each side is halved.
            val scale = maxSize.toDouble() / passBit.byteCount
            val scaledBitmap =
                Bitmap.createScaledBitmap(
                    passBit,
                    (passBit.width * sqrt(scale)).toInt(),
                    (passBit.height * sqrt(scale)).toInt(),
                    true,
                )
            // Intermediate bitmaps are recycled after each rescale, while the receiver is kept so
            // that the first pass can read it.
            if (passBit != this) {
                passBit.recycle()
            }
            if (scaledBitmap.byteCount <= maxSize) {
                if (delPassBit) this.recycle()
                return scaledBitmap
            }
            passBit = scaledBitmap
        }
    }
}
