package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R

/**
 * RecyclerView whose fading edges are chosen per side in the layout (topFadingEdge,
 * bottomFadingEdge, leftFadingEdge, rightFadingEdge; all off by default). A side that is off
 * draws no fade.
 */
class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val topFade: Boolean
    private val bottomFade: Boolean
    private val leftFade: Boolean
    private val rightFade: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadingEdgeRecyclerView)
        topFade = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_topFadingEdge, false)
        bottomFade = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_bottomFadingEdge, false)
        leftFade = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_leftFadingEdge, false)
        rightFade = typedArray.getBoolean(R.styleable.FadingEdgeRecyclerView_rightFadingEdge, false)
        typedArray.recycle()
        isVerticalFadingEdgeEnabled = topFade || bottomFade
        isHorizontalFadingEdgeEnabled = leftFade || rightFade
    }

    override fun getTopFadingEdgeStrength(): Float = if (topFade) super.getTopFadingEdgeStrength() else 0f

    override fun getBottomFadingEdgeStrength(): Float = if (bottomFade) super.getBottomFadingEdgeStrength() else 0f

    override fun getLeftFadingEdgeStrength(): Float = if (leftFade) super.getLeftFadingEdgeStrength() else 0f

    override fun getRightFadingEdgeStrength(): Float = if (rightFade) super.getRightFadingEdgeStrength() else 0f
}
