/*
 * Runs ImageCompressor on in-memory byte sources, with native graphics so that JPEG encoding and
 * decoding are real. The compress helper wraps the bytes and a file suffix in BytesSourceImpl and
 * blocks on the suspend compressImage call. An oversized JPEG must come back no larger than
 * maxSize kilobytes and still decode. A JPEG already under the limit, a GIF header and empty input
 * must come back unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressorTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * runBlocking lets the plain JUnit test wait for the suspend compressImage result.
     */
    private fun compress(bytes: ByteArray, suffix: String, maxSize: Int) =
        runBlocking { ImageCompressor(BytesSourceImpl(bytes, suffix)).compressImage(context, maxSize) }

    @Test
    fun compressesLargeJpegUnderTheLimitAndPassesGifAndEmptyInputThrough() {
        val side = 1000
        val random = Random(1)
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        // Random pixels with alpha forced to 0xff leave the encoder little to remove, so the
        // quality-100 JPEG exceeds 100 KB. Seed 1 keeps the size the same from run to run.
        bitmap.setPixels(IntArray(side * side) { random.nextInt() or 0xff000000.toInt() }, 0, side, 0, 0, side, side)
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val maxSize = 100 // kilobytes for the compressor's size constraint
        assertTrue(jpeg.size > maxSize * 1024)

        val compressed = compress(jpeg, ".jpg", maxSize)
        assertTrue(compressed.isNotEmpty() && compressed.size <= maxSize * 1024)
        // The output must still decode, and its width must stay above 100 pixels.
        assertTrue(BitmapFactory.decodeByteArray(compressed, 0, compressed.size).width > 100)
        // A blank bitmap of the same size encodes small enough that the compressor must return it
        // byte for byte.
        val plain = ByteArrayOutputStream().also { Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        assertArrayEquals(plain, compress(plain, ".jpg", maxSize))

        // Only a GIF header and a .gif suffix are given, and the bytes must come back untouched.
        val gif = "GIF89a".toByteArray()
        assertArrayEquals(gif, compress(gif, ".gif", maxSize))
        assertEquals(0, compress(ByteArray(0), ".jpg", maxSize).size)
    }
}
