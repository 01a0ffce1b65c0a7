package com.mivolia.lovechatkey.imemodule.libs.cropper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the image being cropped: shades the image's bounds outside the crop window and
 * outlines the window.
 */
class CropOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val cropWindowRect = RectF()

    /** The image's four corners as x,y pairs, in view coordinates. */
    private val boundsPoints = FloatArray(8)

    /** The size of the view that shows the image; the shade stays within it. */
    private var viewWidth = 0
    private var viewHeight = 0

    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }

    /** A copy of the crop window, in view coordinates. */
    fun getCropWindowRect(): RectF = RectF(cropWindowRect)

    fun setCropWindowRect(rect: RectF) {
        cropWindowRect.set(rect)
    }

    /** Sets the image's corner points and the size of the view that shows it. */
    fun setBounds(boundsPoints: FloatArray, viewWidth: Int, viewHeight: Int) {
        System.arraycopy(boundsPoints, 0, this.boundsPoints, 0, 8)
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val xs = floatArrayOf(boundsPoints[0], boundsPoints[2], boundsPoints[4], boundsPoints[6])
        val ys = floatArrayOf(boundsPoints[1], boundsPoints[3], boundsPoints[5], boundsPoints[7])
        val left = maxOf(xs.min(), 0f)
        val top = maxOf(ys.min(), 0f)
        val right = minOf(xs.max(), viewWidth.toFloat())
        val bottom = minOf(ys.max(), viewHeight.toFloat())
        val window = cropWindowRect
        canvas.drawRect(left, top, right, window.top, shadePaint)
        canvas.drawRect(left, window.bottom, right, bottom, shadePaint)
        canvas.drawRect(left, window.top, window.left, window.bottom, shadePaint)
        canvas.drawRect(window.right, window.top, right, window.bottom, shadePaint)
        canvas.drawRect(window, borderPaint)
    }
}
