/*
 * Draws a seek bar whose index view slides along a thin track, either horizontally or from bottom
 * to top, and lets the user drag it. The max and progress setters both turn the value into
 * progressFraction and move binding.progressIndex using the measured size, so onSizeChanged runs
 * the progress setter again once the size is known. Touches go through updateProgressFromTouch,
 * which sets progress and then reports the new value to the callback given to setSeekToProgress.
 * Changing max or progress from code never calls that callback.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetMusicProgressBinding
import ui.ViewUtils

class MusicProgressView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: WidgetMusicProgressBinding =
        WidgetMusicProgressBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Backing field for max. init may set it from the MusicProgressView_max attribute without
     * going through the setter.
     */
    private var currentMax = 100

    var max: Int
        get() = currentMax
        set(value) {
            currentMax = value
            // The float cast stops the division from truncating: progress 30 with max 120 gives
            // 0.25, where integer division would give 0.
            progressFraction = progress.toFloat() / max
            if (progressOrientation == 0) {
                // The track length is the view size minus edgePadding at both ends. With viewWidth
                // 200 and edgePadding 10 the track is 180, so fraction 0.5 puts the index at x 90.
                // Fraction 1 gives 180, which is more than 176, so it is clamped to 176 and the
                // index stays 4 px inside the far end.
                val tempWidth = progressFraction * (viewWidth - 2 * edgePadding)
                val finalWidth = if (tempWidth > (viewWidth - 2 * edgePadding - 4)) {
                    (viewWidth - 2 * edgePadding - 4).toFloat()
                } else tempWidth
                binding.progressIndex.x = finalWidth
            } else {
                // Vertical mode counts from the bottom: fraction 0 puts the index at y equal to
                // the track length, and fraction 1 puts it at y 0.
                binding.progressIndex.y =
                    (viewHeight - 2 * edgePadding) - progressFraction * (viewHeight - 2 * edgePadding)
            }
            invalidate()
        }

    private var currentProgress = 0

    var progress: Int
        get() = currentProgress
        set(value) {
            // This repeats the positioning in the max setter, so the two must be changed together.
            currentProgress = value
            progressFraction = progress.toFloat() / max
            if (progressOrientation == 0) {
                val tempWidth = progressFraction * (viewWidth - 2 * edgePadding)
                val finalWidth = if (tempWidth > (viewWidth - 2 * edgePadding - 4)) {
                    (viewWidth - 2 * edgePadding - 4).toFloat()
                } else tempWidth
                binding.progressIndex.x = finalWidth
            } else {
                binding.progressIndex.y =
                    (viewHeight - 2 * edgePadding) - progressFraction * (viewHeight - 2 * edgePadding)
            }
            invalidate()
        }

    /**
     * Read once from attributes in init. A value of 0 lays out and moves horizontally, and any
     * other value vertically; it cannot change afterwards.
     */
    private var progressOrientation = 0  // 0 水平，1垂直(底->>顶)

    private var progressFraction = 0f
    /**
     * Both stay 0 until onSizeChanged, so any position computed before the first layout uses a
     * zero or negative track length.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private val edgePadding = ViewUtils.dpToPx(6)

    init {
        if (null != attrs) {
            // Attribute values go straight into the backing fields and skip the setters, because
            // no size is known yet to place the index.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MusicProgressView, 0, 0)
            currentMax = typedArray.getInt(R.styleable.MusicProgressView_max, 100)
            currentProgress = typedArray.getInt(R.styleable.MusicProgressView_progress, 0)
            progressOrientation = typedArray.getInt(R.styleable.MusicProgressView_progressOrientation, 0)
            typedArray.recycle()
        }
        progressFraction = progress.toFloat() / max

        if (progressOrientation == 0) {
            val rootLp = binding.musicProgressFl.layoutParams as LayoutParams
            rootLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            rootLp.height = ViewUtils.dpToPx(12)
            rootLp.gravity = Gravity.CENTER_VERTICAL
            binding.musicProgressFl.layoutParams = rootLp

            val lp = binding.progress.layoutParams as LayoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewUtils.dpToPx(2)
            lp.marginStart = edgePadding
            lp.marginEnd = edgePadding
            lp.gravity = Gravity.CENTER_VERTICAL
            binding.progress.layoutParams = lp
        } else {
            val rootLp = binding.musicProgressFl.layoutParams as LayoutParams
            rootLp.width = ViewUtils.dpToPx(12)
            rootLp.height = ViewGroup.LayoutParams.MATCH_PARENT
            rootLp.gravity = Gravity.CENTER_HORIZONTAL
            binding.musicProgressFl.layoutParams = rootLp

            val lp = binding.progress.layoutParams as LayoutParams
            lp.width = ViewUtils.dpToPx(2)
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.topMargin = edgePadding
            lp.bottomMargin = edgePadding
            lp.gravity = Gravity.CENTER_HORIZONTAL
            binding.progress.layoutParams = lp
        }
    }

    private fun updateProgressFromTouch(event: MotionEvent) {
        if (progressOrientation == 0) {
            // The coordinate is clamped to the range 0 to the track length before it is converted.
            // With a track of 180 and max 100, x 45 gives progress 25, and anything past 180 gives
            // 100.
            var touchX = event.x

            if (touchX < 0) {
                touchX = 0f
            }

            val maxValue = viewWidth - 2 * edgePadding
            if (touchX > maxValue) {
                touchX = maxValue.toFloat()
            }
            progress = (touchX / (maxValue)).times(max).toInt()
        } else {
            var touchX = event.y
            if (touchX < 0) {
                touchX = 0f
            }

            val maxValue = viewHeight - 2 * edgePadding
            if (touchX > maxValue) {
                touchX = maxValue.toFloat()
            }
            // Inverted so that the bottom is 0: y 45 on a track of 180 gives (135 / 180) × 100 =
            // 75.
            progress = ((maxValue - touchX) / (maxValue)).times(max).toInt()
        }
        // Computed from progressFraction, which the progress setter has just updated, so the
        // callback gets the truncated progress as a Long.
        val value = progressFraction * max
        seekCallback?.invoke(value.toLong())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // Assigning progress to itself runs its setter, which moves the index to fit the new size.
        progress = progress
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops ancestors from intercepting until the gesture ends, so a drag inside a
                // scrolling parent stays with the bar.
                parent.requestDisallowInterceptTouchEvent(true)
                updateProgressFromTouch(event)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                updateProgressFromTouch(event)
                true
            }

            // Returning true for down, move and up keeps the rest of the gesture's events coming
            // to this view.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    private var seekCallback: ((progressBack: Long) -> Unit)? = null

    fun setSeekToProgress(progressBack: (progress: Long) -> Unit){
        seekCallback = progressBack
    }
}
