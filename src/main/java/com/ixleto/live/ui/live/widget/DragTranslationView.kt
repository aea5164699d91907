/*
 * A FrameLayout that lets the user drag its inflated dragLl panel with ViewDragHelper and keeps
 * the panel's position as left and top margins. On ACTION_DOWN, onInterceptTouchEvent decides
 * whether the touch hit a child and which tappable child it hit. onTouchEvent then feeds the drag
 * helper, or treats a release within 150 ms as a tap on close, trImg or vTransition. A dropped
 * drag is saved to MMKV, and restorePosition reads it back at construction and from
 * setDragTranslationViewVisibility. minimize and expand switch the panel between an icon and the
 * full view, and minimize returns once to the position recorded earlier.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.customview.widget.ViewDragHelper
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetDragTranslationBinding
import com.tencent.mmkv.MMKV
import ui.ViewUtils

class DragTranslationView : FrameLayout {

    //终点Y坐标
    var offsetY = 0
    /**
     * Current left edge of the panel. Together with offsetY, it is what setPosition writes as
     * margins and what a drop saves.
     */
    var offsetX = 0
    /**
     * Property initializers run before the constructor body, so restorePosition can already reach
     * dragLl.
     */
    val mBinding: WidgetDragTranslationBinding =
        WidgetDragTranslationBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        restorePosition()
    }

    private val dragHelper = ViewDragHelper.create(this, 1f,
        object : ViewDragHelper.Callback() {
            // Keeps the panel inside the measured height and records the result in offsetY. With
            // parentHeight 1000 and a panel 200 high, a top of 900 becomes 800 and a top of -30
            // becomes 0. If the panel is taller than the parent, 0 wins.
            override fun clampViewPositionVertical(
                child: View,
                top: Int,
                dy: Int,
            ): Int {
                offsetY = top
                if (top > parentHeight - child.height) {
                    offsetY = parentHeight - child.height
                }
                if (top < 0) offsetY = 0
                return offsetY
            }

            // Clamps across parentWidth in the same way, updating offsetX.
            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int,
            ): Int {
                offsetX = left
                if (left > parentWidth - child.width) {
                    offsetX = parentWidth - child.width
                }
                if (left < 0) offsetX = 0
                return offsetX
            }

            /**
             * 处理拖动释放事件
             * @param releasedChild view
             * @param xvel 水平速度
             * @param yvel 垂直速度
             */
            override fun onViewReleased(
                releasedChild: View,
                xvel: Float,
                yvel: Float,
            ) {
                savedY = offsetY
                savedX = offsetX
                // The helper moves the panel by offsetting it, so the drop point is turned into
                // margins that the next layout keeps.
                setPosition(offsetX, offsetY)
                requestLayout()
                invalidate()
                // Stored as "x,y" text, which is the format restorePosition splits.
                MMKV.mmkvWithID("app").encode("gameCallTrAddr", "${offsetX},$offsetY")
            }

            override fun tryCaptureView(
                child: View,
                pointerId: Int,
            ): Boolean {
                // Only dragLl can be captured, so touches on other children never move anything.
                return mBinding.dragLl == child
            }
        }
    )

    /**
     * Switches to the small icon form. If a position was recorded, it moves there once and marks
     * it used with -1.
     */
    fun minimize() {
        isOpen = false
        mBinding.close.setImageResource(R.drawable.game_call_tr_open)
        mBinding.dragLl.setBackgroundResource(R.drawable.r8_back_00adff)
        mBinding.vTransition.isGone = true
        mBinding.trImg.isVisible = true
        mBinding.dragLl.requestLayout()
        mBinding.dragLl.invalidate()
        if (savedX != -1 && savedY != -1) {
            setPosition(savedX, savedY)
            savedX = -1
            savedY = -1
        }
    }

    /**
     * Records the current position before showing the full view. setPosition is posted, so it runs
     * after these visibility changes.
     */
    fun expand() {
        isOpen = true
        savedY = offsetY
        savedX = offsetX
        mBinding.close.setImageResource(R.drawable.game_call_tr_close)
        mBinding.dragLl.setBackgroundResource(0)
        mBinding.vTransition.isVisible = true
        mBinding.trImg.isGone = true
        mBinding.dragLl.post {
            setPosition(offsetX, offsetY)
        }
    }

    /**
     * Falls back to x 0 and y 250 dp when nothing is stored. Both parts of the stored string must
     * parse as integers.
     */
    fun restorePosition() {
        val sp = MMKV.mmkvWithID("app")
        val xy = sp.decodeString(
            "gameCallTrAddr",
            "0," + ViewUtils.dpToPx(250).toString()
        ) ?: "0," + ViewUtils.dpToPx(250).toString()
        val addr = xy.split(",").map { it.toInt() }.toIntArray()
        offsetX = addr[0]
        offsetY = addr[1]
        mBinding.dragLl.post {
            setPosition(offsetX, offsetY)
        }
    }

    override fun computeScroll() {
        // Keeps invalidating while the drag helper reports that it is still settling the panel.
        if (dragHelper.continueSettling(true)) {
            postInvalidate()
        }
    }

    fun setPosition(x: Int, y: Int) {
        offsetX = x
        offsetY = y
        // The cast requires dragLl's layout params to be MarginLayoutParams. Reassigning them
        // makes the new margins take effect in the next layout.
        val margin = mBinding.dragLl.layoutParams as MarginLayoutParams
        margin.topMargin = y
        margin.leftMargin = x
        mBinding.dragLl.layoutParams = margin
    }

    /**
     * This view's own measured size, which the clamps use as drag bounds. Both are 0 before the
     * first measure.
     */
    var parentWidth = 0
    var parentHeight = 0
    /**
     * Set from a DOWN over any child until UP or CANCEL. It routes events to the drag helper in
     * both touch methods.
     */
    private var dragging = false // 是否正在拖动

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A hidden view takes no part in dragging or taps.
        if (visibility != VISIBLE) return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = ev.x.toInt()
                val y = ev.y.toInt()
                val view = dragHelper.findTopChildUnder(touchX, y)
                if (view == null) {
                    dragging = false
                } else {
                    dragging = true
                    // 检查点击的子View
                    if (view is ViewGroup) {
                        // Looks for the first visible child whose hit rect, shifted by the group's
                        // left and top into this view's coordinates, contains the touch. For
                        // example, a child at 10 inside a group at 40 tests from 50.
                        val group = view
                        var child: View? = null
                        for (i in 0 until group.childCount) {
                            val tmp = group.getChildAt(i)
                            if (tmp.visibility == GONE) continue
                            val rect = Rect()
                            tmp.getHitRect(rect)
                            rect.left += group.left
                            rect.top += group.top
                            rect.right = rect.left + tmp.width
                            rect.bottom = rect.top + tmp.height
                            if (rect.contains(touchX, y)) {
                                // 保存被点击的子View
                                child = tmp
                                break
                            }
                        }
                        // Only these three children count as tap targets.
                        touchedChild =
                            if (child == mBinding.trImg || child == mBinding.close || child == mBinding.vTransition) {
                                child
                            } else {
                                null
                            }
                    } else {
                        touchedChild = null
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
            }
        }
        // While dragging, the helper decides whether to take the gesture away from the children.
        return if (dragging) {
            dragHelper.shouldInterceptTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        parentHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    private var touchX = INITIAL
    /**
     * Tap target found on DOWN, cleared when the gesture ends.
     */
    private var touchedChild: View? = null
    /**
     * Starts true and decides whether a close tap minimizes or expands.
     */
    private var isOpen = true
    /**
     * -1 means no position is recorded for minimize.
     */
    private var savedY = -1
    private var savedX = -1
    private var touchDownTime = 0L
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // runCatching is inline, so the returns inside exit onTouchEvent directly. The fold only
        // matters when an exception falls back to default handling.
        return runCatching {
            if (visibility != VISIBLE) return super.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The helper must see the DOWN in order to capture the panel later.
                    if (dragging) {
                        touchDownTime = System.currentTimeMillis()
                        dragHelper.processTouchEvent(event)
                        return true
                    }
                    return super.onTouchEvent(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    return if (dragging) {
                        dragHelper.processTouchEvent(event)
                        true
                    } else {
                        super.onTouchEvent(event)
                    }
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        // A release or cancel within 150 ms of DOWN counts as a tap. For example,
                        // a 120 ms press on close toggles the view. The helper never sees that
                        // event, so no drop is saved.
                        if (System.currentTimeMillis() - touchDownTime < 150) {
                            when (touchedChild) {
                                mBinding.close -> if (isOpen) minimize() else expand()
                                mBinding.trImg -> expand()
                                mBinding.vTransition -> backCallback?.invoke()
                            }
                        } else {
                            dragHelper.processTouchEvent(event)
                        }
                    }
                    // Resets all gesture state so the next DOWN starts fresh.
                    touchDownTime = 0
                    dragging = false
                    touchX = INITIAL
                    touchedChild = null
                    return super.onTouchEvent(event)
                }
                else -> {
                    return super.onTouchEvent(event)
                }
            }
        }.fold(onSuccess = { it }, onFailure = { super.onTouchEvent(event) })
    }

    /**
     * Run when vTransition is tapped.
     */
    private var backCallback: (() -> Unit)? = null
    fun setClickCallback(callback: () -> Unit) {
        backCallback = callback
    }

    /**
     * Reloads the stored position on every visibility change, so the panel reappears where it was
     * last dropped.
     */
    fun setDragTranslationViewVisibility(visibility: Int){
        setVisibility(visibility)
        restorePosition()
    }

    companion object {
        private const val INITIAL = 0
    }

}
