/*
 * Places one avatar per participant on a circle over a coloured tray and spins toward a chosen
 * participant. setData and removeByUserId update dataList, mirror the change into
 * LuckyWheelState.eliminatedUsers, recompute anglePerItem and rebuild the children through
 * refreshViews. onLayout then positions each avatar by its child index. rotateToUser builds a
 * ValueAnimator and hands per-frame and lifecycle callbacks to WheelRotationListener and
 * LuckyWheelAnimatorListener along with this layout. rotateAnimator and pendingTask are cancelled
 * together on every cancel path.
 */
package com.ixleto.live.ui.live.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.ixleto.live.R
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import com.ixleto.live.widget.avatar.AvatarView
import kotlin.math.cos
import kotlin.math.sin

class LuckyWheelDiskLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_NUMBER = 0
    }

    /**
     * Drawn as child 0 beneath the avatars; onFinishInflate and refreshViews each add it before
     * anything else.
     */
    val tray: LuckyWheelDiskTray = LuckyWheelDiskTray(context)

    val dataSize
        get() = dataList.size
    /**
     * Degrees per participant: 360 / dataList.size, or 360 when the list is empty.
     */
    private var anglePerItem = 0f
    private val circleAngle = 360f
    private val startAngle = 270f     // 起始绘制角度：270° = 顶部
    var rotateAngle = 0f    // 当前旋转角度
    /**
     * Set by rotateToUser just before its animator starts; while it is true, later calls return at
     * the guard.
     */
    @JvmField var isRotating = false  // 正在旋转时忽略新的旋转请求
    var rotateAnimator: ValueAnimator? = null
    @JvmField var pendingTask: Runnable? = null

    // 转盘动画执行时，额外多转3圈
    private val rotateTurns = 3

    val dataList: MutableList<LuckyWheelActivePayloadBean> = mutableListOf()

    /**
     * Always returns 3 × 360 = 1080 extra degrees.
     */
    private fun getRandomAngleForRotate(): Float {
        return rotateTurns * circleAngle
    }

    /**
     * Does nothing with fewer than two participants or while isRotating is true.
     */
    fun rotateToUser(targetUserId: Long) {
        if (dataList.isEmpty()) return
        if (dataList.size == 1) return
        // 如果动画正在进行则忽略
        if (isRotating) return

        // 取消之前动画
        rotateAnimator?.cancel()
        // The previous animation and queued task are dropped before the target lookup, so an
        // unknown id still cancels them but leaves isRotating false.
        pendingTask?.let { removeCallbacks(it) }
        pendingTask = null

        // A -1 from indexOfFirst fails this check and ends the call.
        val randomTargetTray = dataList.indexOfFirst { it.userId == targetUserId }.takeIf {
            it >= 0 && it < dataList.size
        } ?: return
        // 设置标志位
        isRotating = true

        // 目标角度：停在目标用户所在扇区，并额外多转几圈
        val rotateTarget = circleAngle - randomTargetTray * anglePerItem +
                getRandomAngleForRotate() -
                anglePerItem

        // The end value is 360 − index × anglePerItem + 1080 − anglePerItem. With 4 participants
        // (90° each) and target index 2, that is 360 − 180 + 1080 − 90 = 1170. The start is the
        // current angle reduced modulo 360, so a previous 1170 restarts from 90.
        val startValue = rotateAngle % circleAngle;
        // 从当前角度开始旋转到目标角度
        rotateAnimator = ValueAnimator.ofFloat(
            startValue,
            rotateTarget
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The duration comes from LuckyWheelState, so every spin lasts the same time whatever
            // the distance.
            duration = LuckyWheelState.wheelCircleDuration
        }
        // 每一帧更新旋转角度
        rotateAnimator?.addUpdateListener(WheelRotationListener(this@LuckyWheelDiskLayout))
        // Receives the target index along with this layout.
        rotateAnimator?.addListener(LuckyWheelAnimatorListener(this@LuckyWheelDiskLayout, randomTargetTray))
        rotateAnimator?.start()
    }


    /**
     * Also removes the entry at the same index from LuckyWheelState.eliminatedUsers, which setData
     * fills in the same order, when that index exists there.
     */
    fun removeByUserId(userId: Long) {
        if (dataList.isEmpty()) return
        val index = dataList.indexOfFirst { it.userId == userId }
        if (index < 0 || index >= dataList.size) return
        dataList.removeAt(index)
        if (index >= 0 && index < LuckyWheelState.eliminatedUsers.size) {
            LuckyWheelState.eliminatedUsers.removeAt(index)
        }
        if (dataList.isNotEmpty()) {
            updateItemAngle()
            // With one participant left, the wheel angle is reset to 0 and the tray is asked to
            // redraw.
            if (dataList.size == 1) {
                rotateAngle = 0f
                tray.setRotateAngle(rotateAngle)
            }
        } else {
            // Matches what updateItemAngle gives for an empty list.
            anglePerItem = circleAngle
        }
        refreshViews()
        requestLayout()
    }

    @JvmField var listener: LuckyWheelListener? = null

    fun setListener(listener: LuckyWheelListener) {
        this.listener = listener
    }

    fun updateItemAngle() {
        anglePerItem = if (dataList.isNotEmpty()) {
            circleAngle / dataList.size
        } else {
            circleAngle
        }
    }

    /**
     * Rebuilds every child from dataList: the tray first, then one inflated avatar per entry in
     * list order. The avatar for entry j is therefore child j + 1, which onLayout relies on.
     */
    fun refreshViews() {
        removeAllViews()
        tray.setData(dataList)
        addView(
            tray, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dataList.forEachIndexed { _, bean ->
            val view =
                LayoutInflater.from(context).inflate(
                    R.layout.layout_disk_avatar,
                    this@LuckyWheelDiskLayout,
                    false
                )
            view.findViewById<AvatarView>(R.id.iv_avatar)
                .loadAvatar(null, bean.avatar)
            addView(view)
        }
    }

    /**
     * Replaces the participant list and refills LuckyWheelState.eliminatedUsers with the same
     * entries in the same order.
     */
    fun setData(dataList: List<LuckyWheelActivePayloadBean>) {
        this@LuckyWheelDiskLayout.dataList.clear()
        this@LuckyWheelDiskLayout.dataList.addAll(dataList)
        LuckyWheelState.maxParticipant
        LuckyWheelState.eliminatedUsers.clear()
        LuckyWheelState.eliminatedUsers.addAll(this.dataList)
        updateItemAngle()
        refreshViews()
        requestLayout()
    }

    /**
     * Unlike onDetachedFromWindow, this also detaches the listeners and drops the animator
     * reference.
     */
    fun cancelAnimation() {
        rotateAnimator?.cancel()
        rotateAnimator?.removeAllListeners()
        rotateAnimator?.removeAllUpdateListeners()
        rotateAnimator?.removeAllListeners()
        rotateAnimator = null
        pendingTask?.let { removeCallbacks(it) }
        pendingTask = null
    }

    /**
     * Cancels the spin and any queued task but keeps the animator reference and its listeners.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.cancel()
        pendingTask?.let { removeCallbacks(it) }
        pendingTask = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tray.setData(dataList)
        addView(
            tray, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Passes the smaller side's spec, mode included, as both dimensions, so the view is square: a
     * 1080 × 800 offer measures 800 × 800.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // 计算最终尺寸（取较小值）
        val size = if (width >= height) heightMeasureSpec else widthMeasureSpec
        super.onMeasure(size, size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // --- 1. 测量内容区（除去 padding）---
        val widthInner =
            measuredWidth - paddingLeft - paddingRight   // 可用内容宽度
        val heightInner =
            measuredHeight - paddingTop - paddingBottom  // 可用内容高度

        // --- 2. 根据尺寸计算圆形中心 & 头像半径 ---
        val radius = measuredWidth * 0.5f * 0.61f       // 圆环半径
        val centerX = measuredWidth * 0.5f              // 圆心 X
        val centerY = measuredHeight * 0.5f             // 圆心 Y

        // --- 3. 遍历所有头像 View ---
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // The tray fills the view and keeps the position FrameLayout gave it.
            if (child is LuckyWheelDiskTray) continue

            // 计算第 i 个头像绘制位置的角度
            val angle = startAngle + anglePerItem * i

            // 根据极坐标计算圆上的点坐标
            val angleRadians = angle * Math.PI / 180
            // Child i sits at 270° + i × anglePerItem, measured clockwise from the right because
            // screen y grows downward. With 4 participants, child 1 is at 360°, so at 1000 px it
            // is centred on (805, 500).
            val x = (centerX + radius * cos(angleRadians)).toFloat()
            val y = (centerY + radius * sin(angleRadians)).toFloat()
            val point = PointF(x, y)


            // --- 4. 将 View 放置到对应的位置 ---
            val angleWidth = child.measuredWidth * 0.5f      // 头像控件宽度的一半
            val angleHeight = child.measuredHeight * 0.5f    // 头像控件高度的一半
            // 将圆心定位到中心点（以 View 左上角为参照）
            val cl = (point.x - angleWidth).toInt()
            val ct = (point.y - angleHeight).toInt()
            val cr = (point.x + angleWidth).toInt()
            val cb = (point.y + angleHeight).toInt()
            // 指定 View 布局到计算好的位置
            child.layout(cl, ct, cr, cb)
        }
    }

}
