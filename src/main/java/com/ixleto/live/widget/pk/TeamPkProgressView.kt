/*
 * Draws the red-versus-blue score bar of a team PK: a centre marker whose start margin is the red
 * share of the width, each team's score as text, and a looping PAG animation while the view is
 * attached. updateScores turns the two scores into the red share, setProgress stores it, and
 * setProgressIndex converts it into a margin kept at least 40 dp from either edge. The stored
 * share is applied again on measure, layout and size change. A value set before the view has a
 * width therefore takes effect once it is laid out.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetTeamPkProgressBinding
import ui.ViewUtils

class TeamPkProgressView : ConstraintLayout {

    /**
     * Red share of the bar; 0.5 puts the marker in the middle. updateScores gives values from 0 to
     * 1 when both scores are non-negative, and the margin clamp still bounds any other value.
     */
    private var progress = 0.5F
    private val minMargin = ViewUtils.dpToPx(40)
    private val binding: WidgetTeamPkProgressBinding

    constructor(context: Context) : this(context, null)

    /**
     * Example, taking 40 dp as 120 px: with a width of 1000 px, progress 0.05 gives 50, which is
     * raised to 120; progress 0.95 gives 950, which is lowered to 880.
     */
    private fun setProgressIndex(measuredWidth: Int) {
        val cp = binding.centerView.layoutParams as LayoutParams
        // 中间指示的边距限制在 [minMargin, 宽度 - minMargin] 内
        var x = (measuredWidth * progress).toInt()
        if (x < minMargin) {
            x = minMargin
        } else if (x > measuredWidth - minMargin) {
            x = measuredWidth - minMargin
        }
        // Set only on a change: this runs in onMeasure and onLayout, and setting the params asks for
        // another layout, which would otherwise repeat every frame.
        if (cp.marginStart != x) {
            cp.marginStart = x
            binding.centerView.layoutParams = cp
        }
    }

    /**
     * This uses the current width. Before the first layout that width is 0, so the margin becomes
     * minMargin until onMeasure or onLayout recomputes it.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        setProgressIndex(width)
    }

    /**
     * Moves the marker back to the middle and replaces both score texts with the team_up string in
     * place of numbers.
     */
    fun reset() {
        this.progress = 0.5F
        setProgressIndex(width)
        binding.tvRed.text = StringUtils.getString(com.ixleto.live.translation.R.string.team_up)
        binding.tvBlue.text = StringUtils.getString(com.ixleto.live.translation.R.string.team_up)
    }

    fun updateScores(redScore: Long, blueScore: Long) {
        // Two zero scores would give 0/0, which is NaN, so the bar is split evenly instead.
        if (redScore == 0L && blueScore == 0L) {
            setProgress(0.5F)
        } else {
            // For example, red 300 and blue 100 give 300 / 400 = 0.75, so the marker sits at three
            // quarters of the width.
            setProgress(redScore.toFloat() / (redScore + blueScore).toFloat())
        }
        binding.tvRed.text = redScore.toString()
        binding.tvBlue.text = blueScore.toString()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetTeamPkProgressBinding.inflate(LayoutInflater.from(context), this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TeamPkProgressView, 0, 0)
        // The corners stay square unless the XML sets this to true.
        val isRound = ta.getBoolean(R.styleable.TeamPkProgressView_team_pk_progress_round, false)
        ta.recycle()
        if (isRound) {
            binding.cardView.radius = ViewUtils.dpToPx(20).toFloat()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the animation on every attach, and onDetachedFromWindow pauses it again.
        PagPlayHelper.play(binding.pagProgress, "assets://team_pk_progress.pag", -1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.pagProgress.pause()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setProgressIndex(width)
    }

    /**
     * measuredWidth is used here because width is not updated until layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setProgressIndex(measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setProgressIndex(w)
    }
}
