package com.ixleto.live.popup.cohost.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ui.ViewUtils

/**
 * Dim layer of the guide popups with a see-through hole at maskRect (screen coordinates, as the
 * layer fills the screen), rounded by cornerRadius and outlined when showBorder is set. A tap that
 * ends inside the hole goes to the transparent-area listener; every touch is consumed, so nothing
 * under the layer is reached. Callers invalidate after changing the hole.
 */
class CustomMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var showBorder: Boolean = true
    var cornerRadius: Float = 0f
    var maskRect: RectF? = null

    private var transparentAreaClickListener: (() -> Unit)? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0x99, 0, 0, 0)
    }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = ViewUtils.dpToPx(1).toFloat()
    }

    fun setOnTransparentAreaClickListener(listener: () -> Unit) {
        transparentAreaClickListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = maskRect
        // The hole is cleared on an offscreen layer, so it shows what lies under this view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        if (rect != null) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, holePaint)
        }
        canvas.restoreToCount(layer)
        if (rect != null && showBorder) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP &&
            maskRect?.contains(event.x, event.y) == true
        ) {
            transparentAreaClickListener?.invoke()
        }
        return true
    }
}
