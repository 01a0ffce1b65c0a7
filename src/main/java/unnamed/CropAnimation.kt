/*
 * Tweens the crop overlay's window rectangle, its eight bound values and the image view's nine
 * matrix values in a straight line between a captured start state and end state, over 300 ms with
 * ease-in-out timing. Callers record the start with setStartValues, which also resets the
 * animation, then record the end with setEndValues, then start the animation. Each frame writes
 * the blended values back to both views and redraws them. When the animation ends, the listener
 * clears the animation from the image view.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

import com.mivolia.lovechatkey.imemodule.libs.cropper.CropOverlayView

/** Animates the crop window, its bound points and the image matrix from start to end values.  */
class CropAnimation(
    val imageView: ImageView,
    val cropOverlayView: CropOverlayView,
) : Animation(), Animation.AnimationListener {

    private val startPoints = FloatArray(8)
    private val endPoints = FloatArray(8)
    private val startRect = RectF()
    private val endRect = RectF()
    /**
     * Nine entries, the size Matrix.getValues fills and Matrix.setValues reads.
     */
    private val startMatrix = FloatArray(9)
    private val endMatrix = FloatArray(9)


    init {
        duration = 300
        fillAfter = true
        interpolator = AccelerateDecelerateInterpolator()

        setAnimationListener(this)
    }

    fun setEndValues(boundPoints: FloatArray, imageMatrix: Matrix) {
        System.arraycopy(boundPoints, 0, endPoints, 0, 8)
        endRect.set(cropOverlayView.getCropWindowRect())
        imageMatrix.getValues(endMatrix)
    }

    /** Set *all* the values for the start animation.  */
    fun setStartValues(boundPoints: FloatArray, imageMatrix: Matrix) {
        // Resetting first lets the same instance be started again from time zero.
        reset() // reset the animation
        System.arraycopy(boundPoints, 0, startPoints, 0, 8)
        startRect.set(cropOverlayView.getCropWindowRect())
        imageMatrix.getValues(startMatrix)
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Adjust the crop window.
        val rect = RectF()
        // Each edge is blended linearly, for example left 10 to 50 at interpolatedTime 0.5 gives
        // 10 + 40 * 0.5 = 30.
        rect.left = startRect.left + (endRect.left - startRect.left) * interpolatedTime
        rect.top = startRect.top + (endRect.top - startRect.top) * interpolatedTime
        rect.right = startRect.right + (endRect.right - startRect.right) * interpolatedTime
        rect.bottom = startRect.bottom + (endRect.bottom - startRect.bottom) * interpolatedTime

        // Adjust the bounding points
        val points = FloatArray(8)
        for (i in 0..7) {
            points[i] = startPoints[i] + (endPoints[i] - startPoints[i]) * interpolatedTime
        }

        // Adjust the image matrix
        val matrix = FloatArray(9)
        // Matrix values are blended one element at a time rather than as a combined transform.
        for (i in 0..8) {
            matrix[i] = startMatrix[i] + (endMatrix[i] - startMatrix[i]) * interpolatedTime
        }

        // Invalidate.
        cropOverlayView.setCropWindowRect(rect)
        // The overlay receives the image view's current size along with the blended bound points.
        cropOverlayView.setBounds(points, imageView.width, imageView.height)
        cropOverlayView.invalidate()

        imageView.imageMatrix = Matrix().apply { setValues(matrix) }
        imageView.invalidate()
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        imageView.clearAnimation()
    }
}
