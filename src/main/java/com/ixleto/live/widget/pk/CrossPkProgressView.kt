/*
 * A two-sided score bar. A progress fraction places a divider view at that share of the width, and
 * the two side texts show scores or prepared states. showType swaps the red and blue colors and
 * decides which side's value goes into the red-side texts. The divider position is recomputed on
 * measure, size change, layout and every progress change, and it is kept at least minOffset from
 * each edge. A PAG animation from assets is started on attach and paused on detach.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTeamPkProgressBinding
import com.ixleto.live.translation.R as TranslationR

class CrossPkProgressView : ConstraintLayout {

    private val binding = WidgetTeamPkProgressBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The divider's share of the width, with 0.5 as the centre. It is not clamped here; the edge
     * limits are applied in setProgressIndex.
     */
    private var progress: Float = 0.5f
    private var showType: Int = 0
    /**
     * 40dp converted to pixels: the closest the divider may come to either edge.
     */
    private val minOffset = ui.ViewUtils.dpToPx(40)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        context.obtainStyledAttributes(attributeSet, R.styleable.TeamPkProgressView, 0, 0).apply {
            val round =
                getBoolean(R.styleable.TeamPkProgressView_team_pk_progress_round, false)
            recycle()
            if (round) {
                binding.cardView.radius = ui.ViewUtils.dpToPx(20).toFloat()
            }
        }

    }

    /**
     * Example with a 100 px minOffset and a width of 1000: progress 0.05 gives 50, raised to 100;
     * 0.5 gives 500; 0.97 gives 970, lowered to 900. Before layout the width is 0, so the divider
     * sits at minOffset.
     */
    private fun setProgressIndex(width: Int) {
        val viewWidth = width
        val margin = binding.centerView.layoutParams as ConstraintLayout.LayoutParams
        val marginStart = (viewWidth * progress).toInt()
        val newStart = if (marginStart < minOffset) {
            minOffset
        } else if (marginStart > viewWidth - minOffset) {
            viewWidth - minOffset
        } else {
            marginStart
        }
        // Set only on a change: this runs in onLayout, and setting the params asks for another
        // layout, which would otherwise repeat every frame.
        if (margin.marginStart != newStart) {
            margin.setMarginStart(newStart)
            binding.centerView.layoutParams = margin
        }
    }

    fun setScores(redScore: Long, blueScore: Long) {
        // Both zero would make a 0/0 float division, so the divider is centred instead.
        if (redScore == 0L && blueScore == 0L) {
            setProgress(0.5f)
        } else {
            if (showType == 0) {
                // Example: red 30 and blue 10 give 0.75, and with a non-zero showType the result
                // is 0.25.
                setProgress(redScore.toFloat() / (redScore + blueScore))
            } else {
                setProgress(blueScore.toFloat() / (redScore + blueScore))
            }
        }
        // The texts are swapped for any non-zero showType, the same as the progress above.
        if (showType == 0) {
            binding.tvRed.text = redScore.toString()
            binding.tvBlue.text = blueScore.toString()
        } else {
            binding.tvRed.text = blueScore.toString()
            binding.tvBlue.text = redScore.toString()
        }
    }

    fun setPreparedStates(a: Boolean, b: Boolean) {
        // Prepared states always centre the divider, whatever scores were shown before.
        progress = 0.5f
        setProgressIndex(width)
        // Here the sides are swapped only when showType is exactly 1.
        var aValue = if (showType == 1) b else a
        var bValue = if (showType == 1) a else b
        binding.tvRed.text =
            com.blankj.utilcode.util.StringUtils.getString(if (aValue) TranslationR.string.prepared else TranslationR.string.unprepared)
        binding.tvBlue.text =
            com.blankj.utilcode.util.StringUtils.getString(if (bValue) TranslationR.string.prepared else TranslationR.string.unprepared)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Started on every attach; the matching pause is in onDetachedFromWindow.
        com.google.android.gms.internal.measurement.PagPlayHelper.play(binding.pagProgress, "assets://team_pk_progress.pag", -1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.pagProgress.pause()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setProgressIndex(width)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measure, size change and layout all reposition the divider, so a progress set before the
        // view had a width is applied once it has one.
        setProgressIndex(measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setProgressIndex(w)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        setProgressIndex(width)
    }

    fun setShowType(type: Int) {
        // showType starts at 0, so calling with 0 first skips the recolouring and leaves the
        // layout's own colours. Texts and progress already shown are not swapped here; they follow
        // the new type on the next setScores or setPreparedStates call.
        if (showType == type) return
        binding.redView.setBackgroundColor(
            com.blankj.utilcode.util.ColorUtils.getColor(
                if (type == 0) R.color.color_FF3282
                else R.color.color_28A4FF
            )
        )
        binding.blueView.setBackgroundColor(
            com.blankj.utilcode.util.ColorUtils.getColor(if (type == 0) R.color.color_28A4FF else R.color.color_FF3282)
        )
        showType = type
    }
}
