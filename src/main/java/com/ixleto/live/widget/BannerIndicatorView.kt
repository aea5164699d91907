/*
 * Lays out a horizontal strip of equal-width children, all shifted by a single negative
 * scrollOffset, and keeps it in step with a ViewPager2. Dragging, flinging and tapping change that
 * offset through applyOffset or scrollToChild. Each layout pass then places the children from
 * startMargin plus the offset, and shrinks and fades each one by its distance from the center. The
 * offset is held between minOffset and zero, and getPosition turns it into an index that is pushed
 * to the pager unless pagerDragging is set. bindChildView must come before setData, because
 * children are built by its factory; in RTL the children are added in reverse order.
 */
package com.ixleto.live.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import ui.ViewUtils

class BannerIndicatorView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {
    /**
     * Receives setCurrentItem calls when the selected index changes; while it is null, index
     * changes stay local to the strip.
     */
    private var viewPager: ViewPager2? = null

    /**
     * Cached container size; onMeasure recomputes its values only while either of these is zero,
     * so after the first nonzero result they stay fixed.
     */
    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0

    // 当前偏移量
    internal var scrollOffset: Float = 0f

    /**
     * Used by createChildView for both sides of each child; childWidth plus spacing is the
     * distance between child centers, and every index and offset calculation works in that step.
     */
    internal var childWidth: Float = 0f

    internal var spacing: Float = 0f
    /**
     * Last index derived from the offset, compared against to decide whether the pager must be
     * moved.
     */
    private var currentPosition: Int = INITIAL_STATE // 当前选中的位置
    /**
     * Scale of a child one full step or more from the center; the centered child is drawn at 1.
     */
    private var scale: Float = 0.85f // 缩放比例
    private var startMargin: Float = 0F
    private var endMargin: Float = 0F
    /**
     * Width of all children plus the gaps between them, set by setData; while it is zero, touches
     * go to the superclass.
     */
    private var contentWidth: Float = 0F
    /**
     * Most negative allowed offset, where the last child is centered. Example: width 400,
     * childWidth 60, spacing 14, 5 items gives startMargin 170, endMargin 230, contentWidth 356,
     * so minOffset = 230 - 356 - 170 = -296, which is -4 steps of 74.
     */
    internal var minOffset: Float = 0f
    /**
     * Makes sure the RTL start at minOffset is applied once, by whichever of onMeasure or setData
     * first has both margins and content width.
     */
    private var rtlInitialized: Boolean = false

    companion object {
        const val INITIAL_STATE: Int = 0

        /**
         * Declared in the companion so BannerPageChangeCallback can read the direction; the value
         * is read once and cached.
         */
        fun BannerIndicatorView.isRtl(): Boolean = rtlLazy
    }

    private var childViewFactory: ((data: Any?) -> View?)? = null

    private val screenWidthLazy by lazy {
        ScreenUtils.getScreenWidth()
    }

    private val screenHeightLazy by lazy {
        ScreenUtils.getScreenHeight()
    }

    private val rtlLazy by lazy {
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    init {
        // Defaults used when the XML leaves these attributes unset.
        val defaultChildWidth: Float = ViewUtils.dpToPx(60).toFloat()
        val defaultChildHeight: Float = ViewUtils.dpToPx(60).toFloat()
        val defaultSpacing: Float = ViewUtils.dpToPx(14).toFloat()
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView, 0, 0)

        childWidth = attributes.getDimension(
            R.styleable.BannerIndicatorView_banner_indicator_child_width,
            defaultChildWidth
        )

        attributes.getDimension(
            R.styleable.BannerIndicatorView_banner_indicator_child_height,
            defaultChildHeight
        )

        spacing = attributes.getDimension(
            R.styleable.BannerIndicatorView_banner_indicator_spacing,
            defaultSpacing
        )

        scale = attributes.getFloat(
            R.styleable.BannerIndicatorView_banner_indicator_scale,
            scale
        )

        attributes.recycle()
    }

    private val mScreenWidth: Int
        get() = screenWidthLazy

    private val mScreenHeight: Int
        get() = screenHeightLazy

    /** The pager a tap on a title moves to. */
    fun bindViewPager(pager: ViewPager2) {
        viewPager = pager
    }

    fun bindChildView(callback: (data: Any?) -> View?) {
        childViewFactory = callback
    }

    /**
     * Returns null when no factory is bound or the factory yields null; the data index goes into
     * the tag, which the tap handler reads back as the target index.
     */
    private fun createChildView(position: Int, data: Any?): View? {
        val view = childViewFactory?.invoke(data) ?: return null
        view.layoutParams =
            LayoutParams(
                childWidth.toInt(),
                childWidth.toInt()
            )
        view.tag = position
        return view
    }

    /**
     * Centers the child for a data index by shifting the offset by that child's distance from the
     * container center, clamped to [minOffset, 0]. In RTL the data index maps to the mirrored
     * child, because setData adds children in reverse.
     */
    fun scrollToChild(targetIndex: Int, animate: Boolean) {
        val position = if (isRtl()) {
            childCount - targetIndex - 1
        } else targetIndex
        getChildAt(position)?.let { view ->
            val targetX: Int = view.width / 2 + view.left - measuredWidth / 2
            var targetOffset: Float = scrollOffset - targetX
            if (targetOffset > 0) targetOffset = 0F
            if (targetOffset < minOffset) {
                targetOffset = minOffset
            }
            if (animate) {
                // Each frame sets scrollOffset directly and relayouts, so the index is resolved
                // only once, in onAnimationEnd.
                offsetAnimator = ValueAnimator.ofFloat(scrollOffset, targetOffset).apply {
                    duration = 200
                    interpolator = DecelerateInterpolator()
                    addUpdateListener {
                        val value: Float = it.animatedValue as Float
                        scrollOffset = value
                        requestLayout()
                    }
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                offsetAnimator = null
                                val position: Int = getPosition()
                                if (currentPosition != position) {
                                    // During a pager drag the pager is already moving, so it is
                                    // not driven back from here.
                                    if (!pagerDragging) {
                                        viewPager?.setCurrentItem(position, true)
                                    }
                                    currentPosition = position
                                }
                            }
                        }
                    )
                    start()
                }
            } else applyOffset(targetOffset)
        }
    }

    /**
     * Applies no clamping, so callers clamp first. The pager is updated only when the derived
     * index changes, and a relayout is requested only while attached, because child positions come
     * from scrollOffset.
     */
    fun applyOffset(offset: Float) {
        scrollOffset = offset
        val position: Int = getPosition()
        if (currentPosition != position) {
            if (!pagerDragging) {
                viewPager?.setCurrentItem(position, true)
            }
            currentPosition = position
        }
        if (isAttachedToWindow) requestLayout()
    }

    // 获取当前位置
    private fun getPosition(): Int {
        // Rounds the offset to the nearest step. Example LTR: offset -120 with step 74 is 1 step
        // with remainder 46 > 37, giving index 2. In RTL the distance is measured from minOffset,
        // so an offset equal to minOffset yields index 0.
        val offset: Float = abs(scrollOffset)
        val position: Int = if (isRtl()) {
            val rtlOffset = abs(minOffset + offset)
            val position = (rtlOffset / (childWidth + spacing)).toInt()
            if ((rtlOffset % (childWidth + spacing)) > (childWidth + spacing) / 2) {
                position + 1
            } else position
        } else {
            val position = (offset / (childWidth + spacing)).toInt()
            if ((offset % (childWidth + spacing)) > (childWidth + spacing) / 2) {
                position + 1
            } else position
        }
        return position
    }

    // 获取当前位置对应的偏移量
    private fun getFinalScrollOffset(): Float {
        val position: Int = getPosition()
        // Snaps to a whole number of steps from zero for the index the offset currently rounds to.
        val finalScrollOffset: Float = -(childWidth + spacing) * position
        return finalScrollOffset
    }

    private var flingAnimation: FlingAnimation? = null
    private var offsetAnimator: ValueAnimator? = null

    /**
     * Stops both animations so no listener keeps changing the offset or the pager after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        flingAnimation?.cancel()
        flingAnimation = null
        offsetAnimator?.cancel()
        offsetAnimator = null
    }

    /**
     * Children are placed left to right starting at startMargin + scrollOffset, each keeping its
     * own vertical bounds; at offset 0 the first child sits centered.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val centerX: Int = (right - left) / 2
        var offsetX: Float = startMargin + scrollOffset // 默认偏移量
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val nextOffsetX: Float = offsetX + child.width

            // 布局子视图
            child.layout(
                offsetX.toInt(),
                child.top,
                nextOffsetX.toInt(),
                child.bottom
            )

            // 计算当前视图的中心与布局容器中心的距离
            val childCenterX: Float = offsetX + (child.width / 2)

            // 缩放比例计算
            val distance: Float =
                abs(
                    childCenterX - centerX
                )
            // 计算距离相对于单个宽度的比例

            // 根据距离调整缩放比例
            val normalizedDistance =
                (distance / (childWidth + spacing)).coerceIn(
                    0f,
                    1f
                )
            // Linear from 1 at the center down to scale at one step away. Example: scale 0.85 and
            // half a step away gives 0.15 * 0.5 + 0.85 = 0.925.
            val scaleFactor =
                (1F - scale) * (1 - normalizedDistance) + scale

            // 透明度计算
            val alphaFactor = 1 - normalizedDistance
            // Alpha runs from 1 at the center down to 0.5 at one step or more away.
            val alpha = 0.5f + 0.5f * alphaFactor

            child.scaleX = scaleFactor
            child.scaleY = scaleFactor
            child.alpha = alpha
            offsetX = nextOffsetX + spacing
        }
    }

    /**
     * The superclass still measures the children on every pass, but this view's own size and
     * margins are computed only once. The screen size is used when the spec gives no bound.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredWidth == 0 || measuredHeight == 0) {
            val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
            val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
            measuredWidth = mScreenWidth
            measuredHeight = mScreenHeight
            when (widthMode) {
                MeasureSpec.EXACTLY -> {
                    measuredWidth = widthSize
                }

                // AT_MOST takes the smaller of the screen size and the limit.
                MeasureSpec.AT_MOST -> {
                    measuredWidth =
                        if (measuredWidth <= widthSize) measuredWidth else widthSize
                }

                MeasureSpec.UNSPECIFIED -> {
                    measuredWidth = mScreenWidth
                }
            }

            when (heightMode) {
                MeasureSpec.EXACTLY -> {
                    measuredHeight = heightSize
                }

                MeasureSpec.AT_MOST -> {
                    measuredHeight =
                        if (measuredHeight <= heightSize) measuredHeight else heightSize
                }

                MeasureSpec.UNSPECIFIED -> {
                    measuredHeight = mScreenHeight
                }
            }
            // Margins that center the first child at offset 0; endMargin reaches the right edge of
            // that centered child.
            startMargin = (measuredWidth - childWidth) / 2F
            endMargin = (childWidth) + startMargin

            if (contentWidth != 0F) { // 当内容宽度不为0时，计算最小偏移量
                minOffset = (endMargin - contentWidth) - startMargin

                // 处理RTL布局下的初始化状态
                if (isRtl() && !rtlInitialized) {
                    // In RTL the strip starts at the far end, because data index 0 is added last.
                    scrollOffset = minOffset
                    rtlInitialized = true
                }
            }
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    private var lastTouchX: Float = 0f
    /**
     * Pixel value of the pager's last positionOffset, or -1 when there is no reference for the
     * current page.
     */
    internal var lastPageOffset: Float = -1F
    /**
     * Page position last seen by the page callback.
     */
    internal var pageIndex: Int = 0
    /**
     * Set by the page callback while the user drags the pager; it blocks pushes from the strip
     * back to the pager.
     */
    internal var pagerDragging: Boolean = false

    private var velocityTracker: VelocityTracker? = null

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var downTime: Long = 0L

    /**
     * Consumes every event once content exists, so a drag keeps receiving MOVE and UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 内容未加载时交给父类处理
        if (contentWidth == 0f) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                downX = event.x
                downY = event.y
                downTime = System.currentTimeMillis()
                velocityTracker = VelocityTracker.obtain().apply {
                    addMovement(event)
                }
                flingAnimation?.cancel()
                flingAnimation = null
                offsetAnimator?.cancel()
                offsetAnimator = null
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                velocityTracker?.addMovement(event)
                // Follows the finger by the x change since the last event, clamped to [minOffset,
                // 0].
                var offset = scrollOffset + (event.x - lastTouchX)
                if (offset > 0) offset = 0F
                if (offset < minOffset) {
                    offset = minOffset
                }
                applyOffset(offset)
                lastTouchX = event.x
            }

            MotionEvent.ACTION_UP -> {
                // A tap moves less than 10 px on each axis and lasts under 100 ms. It is
                // hit-tested against each child's on-screen rectangle using raw coordinates.
                if (abs(event.x - downX) < 10 && abs(event.y - downY) < 10 && System.currentTimeMillis() - downTime < 100) {
                    for (i in 0 until childCount) {
                        val child: View = getChildAt(i)
                        val location = IntArray(2)
                        child.getLocationOnScreen(location)
                        if (Rect(
                                location[0],
                                location[1],
                                location[0] + child.width,
                                location[1] + child.height
                            ).contains(
                                event.rawX.toInt(),
                                event.rawY.toInt()
                            )
                        ) {
                            // 处理被点击的子视图
                            val targetIndex = child.tag as Int
                            scrollToChild(targetIndex, true)
                            // The pager is set right away as well, because scrollToChild only
                            // updates it after the animation ends, and only if the index changed.
                            viewPager?.setCurrentItem(targetIndex, true)
                            break
                        }
                    }
                } else {
                    // 计算惯性滑动
                    velocityTracker?.computeCurrentVelocity(1000)
                    // In pixels per second, as computeCurrentVelocity(1000) requests.
                    val velocityX = velocityTracker?.xVelocity ?: 0f
                    // 如果速度足够，开始惯性滑动
                    if (abs(velocityX) > 1000) { // 速度阈值
                        flingAnimation = FlingAnimation(FloatValueHolder()).apply {
                            setStartVelocity(velocityX)
                            if (velocityX > 0) {
                                // The bounds limit travel: rightward up to the distance back to 0,
                                // leftward down to the distance to minOffset.
                                setMinValue(0F)
                                setMaxValue(kotlin.math.abs(scrollOffset))
                            } else {
                                val min = scrollOffset - minOffset
                                setMinValue(-min)
                                setMaxValue(0F)
                            }

                            // 设置惯性滑动的摩擦系数
                            setFriction(1.2f) // 调整这个值以改变滚动的减速速度
                            var lastValue = Ref.FloatRef()
                            addUpdateListener { _, floatValue, floatVelocity ->
                                var value = scrollOffset + (floatValue - lastValue.element)
                                if (value > 0) value = 0F
                                if (value < minOffset) {
                                    value = minOffset
                                }

                                lastValue.element = value
                                applyOffset(value)
                            }

                            // When the fling stops, the offset snaps to the nearest whole step,
                            // and the pager is moved to that index even during a pager drag.
                            addEndListener { _, _, _, _ ->
                                val finalOffset = getFinalScrollOffset()
                                scrollOffset = finalOffset
                                flingAnimation = null
                                viewPager?.setCurrentItem(getPosition(), true)
                                requestLayout()
                            }

                            start()
                        }
                    } else {
                        // A slow release re-centers the last selected child rather than the one
                        // nearest the center.
                        scrollToChild(currentPosition, true)
                    }
                }
                // Recycled after every UP so the next DOWN obtains a fresh tracker.
                velocityTracker?.recycle()
                velocityTracker = null
            }

            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    /**
     * Rebuilds all children and the content width; example 5 items, width 60, spacing 14 gives
     * 356. minOffset is computed here only if onMeasure has already set both margins and minOffset
     * is still 0.
     */
    fun setData(data: List<Any>) {
        removeAllViews()
        contentWidth = data.size * childWidth + spacing * (data.size - 1)
        // 在设置数据时也检查contentWidth和minOffset的关系
        if (minOffset == 0F && endMargin != 0F && startMargin != 0F) {
            minOffset = (endMargin - contentWidth) - startMargin

            if (isRtl() && !rtlInitialized) {
                scrollOffset = minOffset
                rtlInitialized = true
            }
        }
        if (isRtl()) {
            // RTL adds children last to first so data index 0 ends up rightmost; the tags still
            // carry the data index.
            for (i in data.size - 1 downTo 0) {
                val view = createChildView(i, data[i])
                view?.let {
                    addView(it)
                }
            }
        } else {
            data.forEachIndexed { index, item ->
                val view = createChildView(index, item)
                view?.let {
                    addView(it)
                }
            }
        }
    }
}
