package com.ixleto.live.widget.high_light

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.KeyEvent
import android.widget.FrameLayout
import com.ixleto.live.widget.high_light.shape.HighlightRoundShape
import com.ixleto.live.widget.high_light.shape.HighlightShape

/**
 * Full-size layer of the guide: paints the dim colour, cuts a hole for each highlighted shape and
 * holds the guide views as children (drawn over the dim layer).
 */
internal class HighlightOverlayView(context: Context) : FrameLayout(context) {

    /** When set, the back key is swallowed while the guide shows. */
    var interceptBackPressed = false

    private var maskColor = Color.TRANSPARENT
    private val holeMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    /** Shapes whose rect is set, cut out of the dim layer. */
    val shapes = ArrayList<HighlightShape>()

    init {
        setWillNotDraw(false)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /** The colour is the dim layer, painted in onDraw so the holes can be cut through it. */
    override fun setBackgroundColor(color: Int) {
        maskColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(maskColor)
        for (shape in shapes) {
            val rect: RectF = shape.rect ?: continue
            @Suppress("UNCHECKED_CAST")
            val path = (shape.path as Lazy<Path>).value
            path.reset()
            if (shape is HighlightRoundShape) {
                path.addRoundRect(rect, shape.radiusX, shape.radiusY, Path.Direction.CW)
            } else {
                path.addRect(rect, Path.Direction.CW)
            }
            shape.paint.xfermode = holeMode
            canvas.drawPath(path, shape.paint)
        }
        canvas.restoreToCount(layer)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (interceptBackPressed && event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
