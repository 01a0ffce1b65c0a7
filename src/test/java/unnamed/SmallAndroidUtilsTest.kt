/*
 * Tests small Android helpers under Robolectric. LogRecordHandler passes java.util.logging records
 * to android.util.Log, throwResourceString throws a formatted resource string, and
 * resolveDimensionPixelSize reads a dimension attribute from the theme. CropAnimation moves a crop
 * overlay's window and an ImageView's matrix from start to end values. matrixImageView gives a
 * laid-out 100×100 ImageView with a bitmap and MATRIX scaling, and values reads the nine entries
 * of a Matrix.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.view.ContextThemeWrapper
import android.widget.ImageView
import com.mivolia.lovechatkey.imemodule.libs.cropper.CropOverlayView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.logging.Level
import java.util.logging.Logger
import android.view.animation.Transformation

@RunWith(RobolectricTestRunner::class)
class SmallAndroidUtilsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun logRecordHandlerWritesToAndroidLogAtTheMappedLevel() {
        // Parent handlers are switched off so records reach only this handler, and level ALL lets
        // FINE and FINEST through.
        val logger = Logger.getLogger("RecordTag").apply {
            addHandler(LogRecordHandler)
            useParentHandlers = false
            level = Level.ALL
        }
        logger.log(Level.SEVERE, "failed", IllegalStateException("cause here"))
        logger.warning("careful")
        logger.info("hello")
        logger.fine("detail")
        logger.finest("trace")

        val logs = ShadowLog.getLogsForTag("RecordTag")
        // Levels map SEVERE to ERROR, WARNING to WARN, INFO to INFO, FINE to DEBUG and FINEST to
        // VERBOSE, and the logger name becomes the tag.
        assertEquals(listOf(Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE), logs.map { it.type })
        assertEquals(listOf("careful", "hello"), logs.subList(1, 3).map { it.msg })
        // The thrown exception is appended after the message, on a new line.
        assertTrue(logs[0].msg.startsWith("failed\njava.lang.IllegalStateException: cause here"))
    }

    @Test
    fun throwResourceStringThrowsTheTextFormattedWithTheArgument() {
        val resId = androidx.preference.R.string.preference_copied
        assertEquals("\"名字\" copied to clipboard.", assertThrows(RuntimeException::class.java) { throwResourceString(resId, "名字") }.message)
        // Without an argument, the placeholder is left in the text unformatted.
        assertEquals("\"%1\$s\" copied to clipboard.", assertThrows(RuntimeException::class.java) { throwResourceString(resId) }.message)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun resolveDimensionPixelSizeOnAnyThreadAndRefusesOtherAttributes() {
        val context = ContextThemeWrapper(app, android.R.style.Theme_Material_Light)
        val height = android.R.attr.listPreferredItemHeight
        // At xhdpi the density is 2, so 128 px is 64 dp.
        assertEquals(128, context.resolveDimensionPixelSize(height))
        var other = 0
        Thread { other = context.resolveDimensionPixelSize(height) }.apply { start(); join() }
        assertEquals(128, other)
        // An attribute the theme does not define throws NotFoundException, and a color attribute
        // is refused as not being a dimension.
        assertThrows(Resources.NotFoundException::class.java) { context.resolveDimensionPixelSize(android.R.attr.layout_width) }
        assertThrows(IllegalArgumentException::class.java) { context.resolveDimensionPixelSize(android.R.attr.colorAccent) }
    }

    @Test
    fun cropAnimationMovesFromStartToEndValuesAndDetaches() {
        val imageView = matrixImageView()
        val startMatrix = Matrix().apply { setScale(2f, 2f) }
        val endMatrix = Matrix().apply { setTranslate(10f, 20f) }
        imageView.imageMatrix = startMatrix
        val overlay = CropOverlayView(app)
        val animation = CropAnimation(imageView, overlay)
        // The overlay's crop window is set before each of setStartValues and setEndValues, and the
        // animation then moves between 0–100 and 20–40.
        overlay.setCropWindowRect(RectF(0f, 0f, 100f, 100f))
        animation.setStartValues(floatArrayOf(0f, 0f, 100f, 0f, 100f, 100f, 0f, 100f), startMatrix)
        overlay.setCropWindowRect(RectF(20f, 20f, 40f, 40f))
        animation.setEndValues(floatArrayOf(0f, 0f, 50f, 0f, 50f, 50f, 0f, 50f), endMatrix)
        imageView.startAnimation(animation)
        // startTime is fixed after the animation starts, so the calls below land 150 ms and 300 ms
        // in.
        animation.startTime = 1000

        animation.getTransformation(1150, Transformation())
        // At 150 ms the values are halfway: left and top 0→20 give 10, and right and bottom 100→40
        // give 70. The matrix scale 2→1 gives 1.5, and the translation 0→10 and 0→20 gives 5 and
        // 10.
        assertEquals(RectF(10f, 10f, 70f, 70f), overlay.getCropWindowRect())
        assertArrayEquals(floatArrayOf(1.5f, 0f, 5f, 0f, 1.5f, 10f, 0f, 0f, 1f), values(imageView.imageMatrix), 1e-4f)
        // Midway through, the animation is still attached to the view.
        assertEquals(animation, imageView.animation)

        animation.getTransformation(1300, Transformation())
        assertEquals(RectF(20f, 20f, 40f, 40f), overlay.getCropWindowRect())
        assertArrayEquals(values(endMatrix), values(imageView.imageMatrix), 1e-4f)
        val shades = mutableListOf<RectF>()
        // The Canvas records each drawRect call, so the overlay's shaded areas can be checked
        // against the final crop window.
        overlay.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                shades += RectF(left, top, right, bottom)
            }
        })
        // The first shade ends at the crop window's top of 20.
        assertEquals(RectF(0f, 0f, 50f, 20f), shades.first())
        // At the end the animation has removed itself from the view.
        assertNull(imageView.animation)
    }

    @Test
    fun cropAnimationMovesTheImageFromTheIdentityMatrix() {
        val imageView = matrixImageView()
        val endMatrix = Matrix().apply { setTranslate(10f, 20f) }
        val animation = CropAnimation(imageView, CropOverlayView(app))
        // The image's untouched matrix is the identity, so the animation also moves from the
        // identity to the end matrix.
        animation.setStartValues(FloatArray(8), imageView.imageMatrix)
        animation.setEndValues(FloatArray(8), endMatrix)
        animation.startTime = 1000
        animation.getTransformation(1300, Transformation())
        assertArrayEquals(values(endMatrix), values(imageView.imageMatrix), 1e-4f)
    }

    private fun matrixImageView() = ImageView(app).apply {
        scaleType = ImageView.ScaleType.MATRIX
        setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        layout(0, 0, 100, 100)
    }

    private fun values(matrix: Matrix) = FloatArray(9).also { matrix.getValues(it) }
}
