package com.ixleto.live.utils.photo

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.ItemDragPhotoBinding
import com.ixleto.live.ui.live.proxy.gift.AnimatorCallbackListener
import kotlin.math.abs
import kotlin.math.max

/**
 * One page of the photo viewer: the photo can be zoomed, and dragged down (while not zoomed) to
 * close the viewer. While dragging, the photo follows the finger, shrinks and its black
 * background fades; released far enough down it asks the viewer to close, otherwise it springs
 * back and the viewer's chrome comes back.
 */
class DragPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ItemDragPhotoBinding =
        ItemDragPhotoBinding.inflate(LayoutInflater.from(context), this, true)

    /** Told when a drag starts (the viewer hides its chrome). */
    @JvmField
    var listener: DragPhotoListener? = null

    /** Told when a drag ends far enough down to close the viewer. */
    @JvmField
    var exitListener: DragPhotoCallback? = null

    /** Alpha (0-255) of the black background drawn behind the photo. */
    var animatedAlpha = 255
        set(value) {
            field = value
            invalidate()
        }
    var translateX = 0f
    var translateY = 0f
    var scale = 1f

    /** The smallest scale a drag shrinks the photo to (the viewer sets its exit scale). */
    var minScale = 0.5f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        setWillNotDraw(false)
    }

    fun setImageUrl(url: String?) {
        Glide.with(this).load(url).into(binding.widgetDpv)
    }

    fun setOnExitListener(callback: DragPhotoCallback?) {
        exitListener = callback
    }

    fun setOnActionMoveListener(listener: DragPhotoListener?) {
        this.listener = listener
    }

    fun setBgAlpha(alpha: Int) {
        animatedAlpha = alpha
    }

    private val zoomed: Boolean
        get() = binding.widgetDpv.scaleX > 1f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                // Only a downward, mostly vertical, one-finger move on an unzoomed photo drags.
                if (!zoomed && ev.pointerCount == 1 && dy > touchSlop && dy > abs(ev.rawX - downX)) {
                    dragging = true
                    (listener as? DragPhotoViewController)?.setChromeVisible(true)
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translateX = event.rawX - downX
                translateY = max(0f, event.rawY - downY)
                val progress = if (height > 0) (translateY / height).coerceIn(0f, 1f) else 0f
                scale = max(minScale, 1f - progress / 2)
                animatedAlpha = (255 * (1f - progress)).toInt()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && translateY > height / 8f) {
                    (exitListener as? DragPhotoViewController)?.activity?.startExitAnimation()
                } else {
                    springBack()
                }
            }
        }
        return true
    }

    /** Animates the photo back to its place; the last animator brings the viewer's chrome back. */
    private fun springBack() {
        ValueAnimator.ofFloat(translateX, 0f).apply {
            addUpdateListener(DragPhotoViewAnimatorListener(11, this@DragPhotoView))
            duration = 200
            start()
        }
        ValueAnimator.ofFloat(translateY, 0f).apply {
            addUpdateListener(DragPhotoViewAnimatorListener(12, this@DragPhotoView))
            duration = 200
            start()
        }
        ValueAnimator.ofInt(animatedAlpha, 255).apply {
            addUpdateListener(DragPhotoViewAnimatorListener(10, this@DragPhotoView))
            duration = 200
            start()
        }
        ValueAnimator.ofFloat(scale, 1f).apply {
            addUpdateListener(DragPhotoViewAnimatorListener(13, this@DragPhotoView))
            addListener(AnimatorCallbackListener(this@DragPhotoView, 1))
            duration = 200
            start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawColor(Color.argb(animatedAlpha.coerceIn(0, 255), 0, 0, 0))
        canvas.save()
        canvas.translate(translateX, translateY)
        canvas.scale(scale, scale, width / 2f, height / 2f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
