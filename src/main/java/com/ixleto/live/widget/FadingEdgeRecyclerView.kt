package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R

/**
 * A RecyclerView that fades out its content only at the edges switched on in the layout
 * (topFadingEdge, bottomFadingEdge, leftFadingEdge, rightFadingEdge); the other edges stay sharp.
 * The fading length is the view's own (android:fadingEdgeLength).
 */
class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var topFading = false
    private var bottomFading = false
    private var leftFading = false
    private var rightFading = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadingEdgeRecyclerView)
            topFading = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_topFadingEdge, false)
            bottomFading = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_bottomFadingEdge, false)
            leftFading = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_leftFadingEdge, false)
            rightFading = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_rightFadingEdge, false)
            typedArray.recycle()
        }
        isVerticalFadingEdgeEnabled = topFading || bottomFading
        isHorizontalFadingEdgeEnabled = leftFading || rightFading
    }

    /** Switches the top edge's fading on or off after inflation. */
    fun setTopFadingEdge(enabled: Boolean) {
        topFading = enabled
        isVerticalFadingEdgeEnabled = topFading || bottomFading
        invalidate()
    }

    override fun getTopFadingEdgeStrength(): Float =
        if (topFading) super.getTopFadingEdgeStrength() else 0f

    override fun getBottomFadingEdgeStrength(): Float =
        if (bottomFading) super.getBottomFadingEdgeStrength() else 0f

    override fun getLeftFadingEdgeStrength(): Float =
        if (leftFading) super.getLeftFadingEdgeStrength() else 0f

    override fun getRightFadingEdgeStrength(): Float =
        if (rightFading) super.getRightFadingEdgeStrength() else 0f
}
