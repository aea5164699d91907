/*
 * Shows one incoming call as a swipeable drawer item, holding the call, its countdown timer and
 * the callback that reports the outcome. The item starts in the open state. resetCall is the
 * shared path for every way a call ends: it stops the animation, cancels the timer and clears
 * callMessage. Closing the drawer reports code 3 only while a call is still held.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.helper.widget.PostedViewAction
import com.lxj.xpopup.enums.LayoutStatus
import com.ixleto.live.databinding.LayoutLivingCallBinding
import com.ixleto.live.dialog.TypedCountDownTimer
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.widget.drag.DrawerDragLayout
import listener.ViewDestroyListener

class LiveAnswerItemView(context: Context, attributeSet: AttributeSet?) :
    DrawerDragLayout(context, attributeSet) {

    /**
     * The third argument true attaches the inflated layout to this view.
     */
    val mBinding = LayoutLivingCallBinding.inflate(LayoutInflater.from(context), this, true)
    var liveAnswerListener: CallSignalingListener? = null
    var viewDestroyListener: ViewDestroyListener? = null
    /**
     * A non-null value means the item still shows a live call; the parent list matches items to
     * cancellations by its callId.
     */
    var callMessage: CallSignalingMessage? = null
    var callTimer: TypedCountDownTimer? = null

    init {
        onFinishInflate()
        status = LayoutStatus.Open
        setOnCloseListener(AnswerCloseListener(this))
        // Goes through super because the override below only stores the listener in
        // viewDestroyListener and never hands it to the drag layout.
        super.setOnViewDestroyListener(LiveAnswerItemClickListener(this))
    }

    fun resetCall() {
        mBinding.pagView.pause()
        callTimer?.cancel()
        // Cleared before the posted action runs, so a later onDrawerClosed finds null and does not
        // report the same call a second time as code 3.
        callMessage = null
        post(PostedViewAction(this, 24))
    }

    /**
     * Swiping the item away leaves the call unanswered, reported like the timeout (code 3).
     */
    fun onDrawerClosed() {
        callMessage?.let { liveAnswerListener?.onCallInvite(it, 3) }
        resetCall()
    }

    /**
     * Called when this view is detached from a window. At this point it no longer has a surface
     * for drawing.
     *
     * @see .onAttachedToWindow
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callTimer?.cancel()
        // Nulling the field, not only cancelling it, drops the item's reference to the timer once
        // the view leaves the window.
        callTimer = null
    }

    /**
     * 设置回调监听
     *
     * @param l 监听
     */
    fun setOnLiveAnswerListener(l: CallSignalingListener) {
        liveAnswerListener = l
    }

    override fun setOnViewDestroyListener(l: ViewDestroyListener) {
        viewDestroyListener = l
    }

    companion object {

        const val INITIAL_VALUE = 0

    }
}
