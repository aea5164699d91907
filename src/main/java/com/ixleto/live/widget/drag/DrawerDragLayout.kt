/*
 * Lets the first child, a drawer panel, be dragged horizontally and snapped open or shut with a
 * ViewDragHelper. onInterceptTouchEvent decides whether a gesture belongs to the drawer or to a
 * horizontally scrollable descendant found by canChildScroll. Once the drawer has the gesture,
 * onTouchEvent feeds events to the helper. The helper's callback clamps the panel, tracks
 * progress, reports drag, open and close to the close listener, and starts a settle on release.
 * computeScroll drives that settle and, after it ends with status Close, calls the destroy
 * listener; position chooses whether the panel rests against the left or right edge.
 */
package com.ixleto.live.widget.drag

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSeekBar
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.enums.LayoutStatus
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.widget.PopupDrawerLayout
import listener.ViewDestroyListener
import kotlin.math.abs

open class DrawerDragLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * Built in init from the callback below; capture, interception, touch handling and settling
     * all go through it.
     */
    private val dragHelper: ViewDragHelper
    /**
     * Last pointer position seen during interception, used for direction; reset to 0 on UP and
     * CANCEL.
     */
    private var prevX = 0f
    private var prevY = 0f
    /**
     * Where the current gesture went down, compared with the latest position to spot mostly
     * vertical moves.
     */
    private var startX = 0f
    private var startY = 0f
    var intercepted = false
    /**
     * True when the latest event's x is left of the previous one.
     */
    var movingLeft = false
    /**
     * Whether a child under the pointer can scroll in direction 1, refreshed on each intercepted
     * event.
     */
    var canScrollHorizontally = false
    private var closeListener: PopupDrawerLayout.OnCloseListener? = null
    private var destroyListener: ViewDestroyListener? = null
    /**
     * Share of the panel's width on screen: 1 is fully shown, 0 is fully off.
     */
    private var dragProgress = 0f
    /**
     * Only the drag callback sets this; Close blocks further capture and makes interception
     * swallow every event.
     */
    var status: LayoutStatus? = null
    /**
     * Set in onFinishInflate, so it must exist before any drag callback reads it.
     */
    lateinit var mChild: View
    var position: PopupPosition = PopupPosition.Right
    var enableDrag // 是否启用拖拽关闭
            = true

    override fun computeScroll() {
        super.computeScroll()
        // Keep asking for frames while settling; once settling stops in the Close state, the
        // destroy listener is told.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else if (status == LayoutStatus.Close && destroyListener != null) {
            destroyListener!!.onDestroy(this)
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        mChild = getChildAt(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableDrag) return super.onInterceptTouchEvent(ev)
        // While settling or once closed, every event is taken so children get no touches.
        if (dragHelper.continueSettling(true) || status == LayoutStatus.Close) {
            return true
        }
        // Direction is computed before prevX is overwritten with this event's x.
        movingLeft = ev.x < prevX
        prevX = ev.x
        prevY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            // A move that has gone further vertically than horizontally since down is left to the
            // children.
            MotionEvent.ACTION_MOVE -> if (abs(prevX - startX) < abs(prevY - startY)) {
                return false
            }
            MotionEvent.ACTION_CANCEL -> {
                prevX = 0f
                prevY = 0f
            }
            MotionEvent.ACTION_UP -> {
                prevX = 0f
                prevY = 0f
            }
        }
        // canChildScroll compares against children's window bounds, so the event point is shifted
        // into window coordinates.
        val windowLocation = IntArray(2)
        getLocationInWindow(windowLocation)
        val windowX = ev.x + windowLocation[0]
        val windowY = ev.y + windowLocation[1]
        canScrollHorizontally = canChildScroll(this, windowX, windowY, 1)
        intercepted = dragHelper.shouldInterceptTouchEvent(ev)
        // When moving left and no child can scroll in direction 1, the helper decides.
        if (movingLeft && !canScrollHorizontally) {
            return intercepted
        } else if (!canChildScroll(this, windowX, windowY, 0)) {
            // 子View无法水平滚动时由dragHelper决定是否拦截
            return intercepted
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!enableDrag) return super.onTouchEvent(event)
        // Returning true keeps the gesture here; events during a settle are not passed to the
        // helper.
        if (dragHelper.continueSettling(true)) {
            return true
        }
        if (event != null) {
            dragHelper.processTouchEvent(event)
        }
        return true
    }

    private val dragHelperCallback: ViewDragHelper.Callback
        get() = object : ViewDragHelper.Callback() {
            // Any positive range lets the helper treat the child as horizontally draggable; real
            // limits come from the clamp.
            override fun getViewHorizontalDragRange(child: View): Int {
                return 1
            }

            // Left keeps the panel's left between -width and 0; Right keeps it between layout
            // width minus panel width and layout width, e.g. 280..1080 for a 1080 layout and 800
            // panel.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                var left = left
                if (position == PopupPosition.Left) {
                    if (left < -mChild.measuredWidth) {
                        left = -mChild.measuredWidth
                    }
                    if (left > 0) left = 0
                } else if (position == PopupPosition.Right) {
                    if (left < measuredWidth - mChild.measuredWidth) {
                        left = measuredWidth - mChild.measuredWidth
                    }
                    if (left > measuredWidth) left = measuredWidth
                }
                return left
            }

            // Capture is refused when dragging is off, a settle is running or the drawer is
            // closed.
            override fun tryCaptureView(view: View, i: Int): Boolean {
                return enableDrag && !dragHelper.continueSettling(true) && status != LayoutStatus.Close
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                val listener = closeListener
                if (position == PopupPosition.Left) {
                    // Right example: layout 1080, panel 800, left 680 gives (1080-680)/800 = 0.5.
                    dragProgress = (1.0f * (mChild.measuredWidth + left) / mChild.measuredWidth)
                    // onClose fires once, when the panel reaches its fully hidden edge; the status
                    // check stops repeats.
                    if (left == -mChild.measuredWidth && listener != null && status != LayoutStatus.Close) {
                        status = LayoutStatus.Close
                        listener.onClose()
                    }
                } else if (position == PopupPosition.Right) {
                    dragProgress = (1.0f * (measuredWidth - left) / mChild.measuredWidth)
                    if (left == measuredWidth && listener != null && status != LayoutStatus.Close) {
                        status = LayoutStatus.Close
                        listener.onClose()
                    }
                }

                if (listener != null) {
                    listener.onDrag(left, dragProgress, dx < 0)
                    // onOpen fires only at progress exactly 1, and once per Open status.
                    if (dragProgress == 1f && status != LayoutStatus.Open) {
                        status = LayoutStatus.Open
                        listener.onOpen()
                    }
                }

            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                // A fast left fling over a non-scrollable child sets canScrollHorizontally after
                // this event; the drawer still settles below.
                if (releasedChild === mChild && movingLeft && !canScrollHorizontally && xvel < -500) {
                    post { canScrollHorizontally = true }
                }
                // A fling faster than 1000 px/s toward the hidden side closes; otherwise the panel
                // snaps by its half-way point, e.g. Right, layout 1080, panel 800: left 600 opens
                // to 280, left 700 closes to 1080.
                val finalLeft: Int
                if (position == PopupPosition.Left) {
                    if (xvel < -1000) { // Velocity of + means Vector points right, - means Vector points left.
                        finalLeft = -mChild.measuredWidth
                    } else {
                        finalLeft = if (mChild.left < -mChild.measuredWidth / 2) {
                            -mChild.measuredWidth
                        } else {
                            0
                        }
                    }
                } else {
                    if (xvel > 1000) { // Velocity of + means vector points Right, - means vector points Left.
                        finalLeft = measuredWidth
                    } else {
                        finalLeft = if (releasedChild.left < (measuredWidth - mChild.measuredWidth / 2)) {
                            measuredWidth - mChild.measuredWidth
                        } else {
                            measuredWidth
                        }
                    }
                }

                // Only starts the settle; computeScroll advances it frame by frame.
                dragHelper.smoothSlideViewTo(mChild, finalLeft, releasedChild.top)
                ViewCompat.postInvalidateOnAnimation(this@DrawerDragLayout)
            }
        }

    /**
     * Without this listener the callback never changes status, so Open and Close never happen.
     */
    open fun setOnCloseListener(closeListener: PopupDrawerLayout.OnCloseListener) {
        this.closeListener = closeListener
    }

    open fun setOnViewDestroyListener(listener: ViewDestroyListener) {
        this.destroyListener = listener
    }

    companion object {
        /**
         * Walks children whose window bounds contain the point. The first hit view group gives the
         * answer, searching further inside when it is a plain group. Orientation 0 means either
         * direction; otherwise it is passed as the direction to canScrollHorizontally. An enabled
         * AbsSeekBar counts as scrollable.
         */
        fun canChildScroll(parent: ViewGroup, x: Float, y: Float, orientation: Int): Boolean {
            val childrenCount = parent.childCount
            for (i in 0 until childrenCount) {
                val child = parent.getChildAt(i)
                val location = IntArray(2)
                child.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val right = left + child.width
                val bottom = top + child.height
                if (Rect(left, top, right, bottom).contains(x.toInt(), y.toInt())) {
                    if (child is ViewGroup) {
                        if (child is ViewPager) { // 避免 ViewPager与ViewPager2的滚动冲突
                            if (orientation == 0) {
                                return (child.canScrollHorizontally(-1) || child.canScrollHorizontally(1))
                            }
                            return child.canScrollHorizontally(orientation)
                        } else if (child is HorizontalScrollView) {
                            if (orientation == 0) {
                                return child.canScrollHorizontally(-1) || child.canScrollHorizontally(1)
                            }
                            return child.canScrollHorizontally(orientation)
                        } else if (child is ViewPager2) {
                            // A ViewPager2's first child is cast to its RecyclerView, and both
                            // directions are checked whatever the orientation.
                            val pager2 = child.getChildAt(0) as RecyclerView
                            return pager2.canScrollHorizontally(-1) || pager2.canScrollHorizontally(1)
                        }
                        return canChildScroll(child, x, y, orientation)
                    } else {
                        if ((child is AbsSeekBar) && child.isEnabled) { // 避免与SeekBar滑动事件冲突
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    init {
        // The callback getter builds a new object on each read, and it is read only here.
        dragHelper = ViewDragHelper.create(this, dragHelperCallback)
    }
}
