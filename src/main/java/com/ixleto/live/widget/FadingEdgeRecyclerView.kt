package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R

/**
 * RecyclerView whose content fades out at the chosen edges (attributes topFadingEdge,
 * bottomFadingEdge, leftFadingEdge, rightFadingEdge; none by default).
 */
class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    var topFadingEdge = false
    var bottomFadingEdge = false
    var leftFadingEdge = false
    var rightFadingEdge = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadingEdgeRecyclerView)
            topFadingEdge = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_topFadingEdge, false)
            bottomFadingEdge = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_bottomFadingEdge, false)
            leftFadingEdge = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_leftFadingEdge, false)
            rightFadingEdge = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_rightFadingEdge, false)
            typedArray.recycle()
        }
        isVerticalFadingEdgeEnabled = topFadingEdge || bottomFadingEdge
        isHorizontalFadingEdgeEnabled = leftFadingEdge || rightFadingEdge
    }

    override fun getTopFadingEdgeStrength(): Float = if (topFadingEdge) super.getTopFadingEdgeStrength() else 0f

    override fun getBottomFadingEdgeStrength(): Float = if (bottomFadingEdge) super.getBottomFadingEdgeStrength() else 0f

    override fun getLeftFadingEdgeStrength(): Float = if (leftFadingEdge) super.getLeftFadingEdgeStrength() else 0f

    override fun getRightFadingEdgeStrength(): Float = if (rightFadingEdge) super.getRightFadingEdgeStrength() else 0f
}
