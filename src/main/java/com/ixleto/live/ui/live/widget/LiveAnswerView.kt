/*
 * Stacks incoming-call items vertically and shows at most two at a time. Any further calls wait in
 * a FIFO queue. Each item reports its outcome back to this view, which forwards it to the listener
 * set from outside. When an item is destroyed, its slot is freed and the oldest waiting call takes
 * it. A cancellation removes the call from both the queue and the visible items.
 */
package com.ixleto.live.ui.live.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.dialog.TypedCountDownTimer
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.popup.WeekStarBlockPopup
import com.ixleto.live.utils.LevelUtils
import frame.FrameUtils
import ui.ViewUtils
import listener.ViewDestroyListener
import java.util.LinkedList

class LiveAnswerView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet),
    ViewDestroyListener, CallSignalingListener {

    init {
        orientation = VERTICAL
    }

    /**
     * Calls waiting for a free slot, oldest first.
     */
    private val pendingCalls = LinkedList<CallSignalingMessage>()
    /**
     * Items currently added as children. Their count decides whether a new call is shown or
     * queued.
     */
    private val activeItems = arrayListOf<LiveAnswerItemView>()
    private var liveAnswerListener: CallSignalingListener? = null

    init {
        val transition = LayoutTransition()
        // Only a removal animates, over 350 ms. Appearing and the layout change from adding an
        // item are disabled, and parent views are not animated.
        transition.setAnimateParentHierarchy(false)
        transition.disableTransitionType(LayoutTransition.APPEARING)
        transition.disableTransitionType(LayoutTransition.DISAPPEARING)
        transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING)
        transition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 350)
        layoutTransition = transition
    }

    /**
     * Frees the slot and fills it at once. For example, with two items shown and calls C and D
     * queued, destroying one item shows C, and D keeps waiting.
     */
    override fun onDestroy(view: View) {
        activeItems.remove(view)
        pendingCalls.poll()?.let {
            showCall(it)
        }
    }

    /**
     * 取消来电
     *
     */
    fun onCancelToCall(callBean: CallSignalingMessage) {
        // Drops every queued entry with that callId, duplicates included.
        pendingCalls.removeAll { it.callId == callBean.callId }
        for (index in 0 until activeItems.size) {
            val view = activeItems[index]
            if (callBean.callId == view.callMessage?.callId) {
                // The item is reset but stays in activeItems. It leaves the list only through
                // onDestroy.
                view.resetCall()
            }
        }
    }

    /**
     * 来电
     *
     * @param callBean 来电
     */
    fun enqueueCall(callBean: CallSignalingMessage) {
        // A third call while two items are shown goes to the queue instead of the screen.
        if (activeItems.size >= 2) {
            pendingCalls.add(callBean)
        } else {
            showCall(callBean)
        }
    }

    /**
     * 展示来电
     *
     * @param callMessage 来电数据
     */
    private fun showCall(callMessage: CallSignalingMessage) {
        val context = context
        val itemView = LiveAnswerItemView(context, null)
        activeItems.add(itemView)
        // Both callbacks point at this view, so outcomes pass through onCallInvite or onCallEnd
        // and removals through onDestroy.
        itemView.setOnLiveAnswerListener(this)
        itemView.setOnViewDestroyListener(this)
        if (itemView.callMessage != null) {
            return
        }
        itemView.callMessage = callMessage
        if (itemView.callTimer == null) {
            // The timer gets the item, 15000 ms and the value 5.
            itemView.callTimer = TypedCountDownTimer(itemView, 15000, 5).apply {
                start()
            }
        }
        val binding = itemView.mBinding

        binding.userAvatar.loadAvatar(null, callMessage.avatar)
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(callMessage.avatarFrame))
        binding.nickName.text = callMessage.nickname
        binding.countryImg.setCountry(callMessage.country)
        // A sex of 2 or 0 shows the wealth badge from richs. Any other value shows the charm badge
        // from charms.
        val wealthLiveBadge = if (callMessage.sex == 2 || callMessage.sex == 0) {
            LevelUtils.getWealthLiveBadge(callMessage.richs)
        } else {
            LevelUtils.getCharmLiveBadge(callMessage.charms)
        }
        // When the badge has no image resource, the level image and text stay as the layout
        // defines them.
        wealthLiveBadge.second?.let {
            binding.levelImg.setImageResource(it)
            binding.tvLevel.text = wealthLiveBadge.first.toString()
            binding.tvLevel.textColorBuilder.setTextStrokeColor(ColorUtils.getColor(wealthLiveBadge.third))
            binding.tvLevel.textColorBuilder.intoTextColor()
        }
        PagPlayHelper.play(binding.pagView, "assets://home_free_call.pag", -1)
        ViewUtils.setOnSingleClick(binding.ivClose, 500) {
            // Action 2 is reported and the item reset only from the popup's callback, not on the
            // click itself.
            WeekStarBlockPopup.showPop(context, callMessage.sender) {
                itemView.liveAnswerListener?.onCallInvite(callMessage, 2)
                itemView.resetCall()
            }
        }
        ViewUtils.setOnSingleClick(binding.toListener, 500) {
            // Tapping toListener ends the invite with isClose true, then resets the item.
            itemView.liveAnswerListener?.onCallEnd(callMessage,true)
            itemView.resetCall()
        }
        // starView is hidden only when callVo exists and starCall is false. Otherwise it keeps its
        // layout visibility.
        callMessage.callVo?.run {
            if (!starCall) {
                binding.starView.visibility = View.GONE
            }
        }
        addView(itemView)
        // Starts the item one full screen width to the right, just off screen, before the posted
        // runnable runs.
        itemView.translationX = ScreenUtils.getScreenWidth().toFloat()
        itemView.post(MultiTaskRunnable(itemView, 4))
    }

    /**
     * Relays item outcomes to the outer listener. Nothing happens if none is set.
     */
    override fun onCallInvite(message: CallSignalingMessage, action: Int) {
        liveAnswerListener?.onCallInvite(message, action)
    }

    override fun onCallEnd(message: CallSignalingMessage, isClose: Boolean) {
        liveAnswerListener?.onCallEnd(message, isClose)
    }

    /**
     * 设置回调监听
     *
     * @param l 监听
     */
    fun setOnLiveAnswerListener(l: CallSignalingListener) {
        liveAnswerListener = l
    }

}
