package com.ixleto.live.ui.live.widget.message

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.onSingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixleto.live.R
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetLiveBaseMessageBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.payload.FingerGuessPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteFollowPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.RollDicePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.TipsPayloadBean
import com.ixleto.live.manager.GameRoomState
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.luckybag.fragment.dialog.LuckyBagMessageDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import com.ixleto.live.utils.route.RouterUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.live.listener.CallClickListener
import app.live.listener.OnFingerGuessListener
import app.live.listener.OnMessageViewLongClickListener
import app.live.listener.OnRedBagTipsListener
import listener.OnReportListener
import app.live.listener.OnRollDiceListener
import app.live.listener.OnSendFollowerListener
import app.live.listener.OnSendGiftListener
import listener.OnSendUpSeatListener
import app.live.listener.OnUserProfileClickListener
import app.live.listener.OnWelcomeClickListener
import listener.TriggerGiftPanelListener
import toast.ToastUtils

open class BaseLiveChatView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    companion object {
        const val NO_FLAG = 0
    }

    val mBinding: WidgetLiveBaseMessageBinding =
        WidgetLiveBaseMessageBinding.inflate(LayoutInflater.from(context), this)

    val mAdapter by lazy {
        LiveMessageAdapter {
            findViewTreeLifecycleOwner()!!.lifecycleScope
        }
    }

    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)

    var mLivePage: Int? = null
    var mLiveInfo: LiveRoomInfo? = null
    var mPublicType: Int = 1
    private var notLookCount: Int = 0
    private var atMeCount: Int = 0
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
    var scrolledAway: Boolean = false

    private val pendingMessages: ArrayList<SendLiveMessage> = ArrayList()
    private var lastMessageTime: Long = 0L

    private var postJob: Job? = null

    var mOnSendGiftListener: OnSendGiftListener? = null
    var mOnUserProfileClickListener: OnUserProfileClickListener? = null
    var mOnCallClickListener: CallClickListener? = null
    var mOnSendFollowerListener: OnSendFollowerListener? = null
    var mOnSendUpSeatListener: OnSendUpSeatListener? = null
    var mOnReportListener: OnReportListener? = null
    var mOnLuckyNumListener: OnClickListener? = null
    var mOnRollDiceListener: OnRollDiceListener? = null
    var mOnFingerGuessListener: OnFingerGuessListener? = null
    var mOnMessageViewLongClickListener: OnMessageViewLongClickListener? = null
    var mOnWelcomeClickListener: OnWelcomeClickListener? = null
    private var redBagTipsListener: OnRedBagTipsListener? = null
    private var triggerGiftPanelListener: TriggerGiftPanelListener? = null

    init {
        layoutManager.setStackFromEnd(true)
        mBinding.messageRecycler.setLayoutManager(layoutManager)
        mBinding.messageRecycler.setAdapter(mAdapter)
        mBinding.messageRecycler.setItemAnimator(null)
        mBinding.llNotLook.onSingleClick(500) {
            scrollToLatest()
            showNotLookHint(isShow = false, atMe = false)
            scrolledAway = false
        }
        mBinding.messageRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                // 停止滚动且前两条可见时视为停在最新消息处
                scrolledAway = !(newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findFirstVisibleItemPosition() <= 1)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !scrolledAway) {
                    showNotLookHint(isShow = false, atMe = false)
                    scrolledAway = false
                }
            }
        })
        mAdapter.setOnItemClickListener(LiveChatItemClickListener(this))
        mAdapter.setOnItemLongClickListener(LiveChatItemClickListener(this))

    }

    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Stops parent containers from taking over the gestures, so the chat list keeps its own
        // scrolling.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    open fun handleMessage(message: SendLiveMessage) {
        val currentTimeMillis = System.currentTimeMillis()
        val hasPending = pendingMessages.isNotEmpty()

        // 如果没有任何积压消息，并且和上一条消息间隔足够长，则直接推送
        if (hasPending || currentTimeMillis - lastMessageTime < 100) {
            // Inserted at index 0 because the list is reverse-laid-out: position 0 is the newest
            // message, shown at the bottom.
            pendingMessages.add(0, message)
            // Only one flush job runs at a time; later messages join the queue the running job
            // will drain after its delay.
            if (postJob == null) {
                postJob = CoroutineScopeManager.mainScope2.launch {
                    try {
                        // Gives the burst 100 ms to collect so it lands in the adapter as one
                        // insert instead of many.
                        delay(100)
                        // publicType 为 2 时只保留 type 为 1 的消息
                        val messageList = if (mPublicType == 2) {
                            pendingMessages.filter { pendingMessage -> pendingMessage.type == 1 }
                        } else {
                            pendingMessages
                        }
                        if (messageList.isNotEmpty()) {
                            // A batch of more than 500 replaces the whole list, so older history
                            // is dropped in one step.
                            if (messageList.size > 500) {
                                mAdapter.setList(messageList)
                            } else {
                                val size = mAdapter.data.size
                                // Trims the oldest rows so that after insertion about 10 rows of
                                // headroom stay below 500. Example: 480 shown + 40 new gives 480 +
                                // 40 - 500 + 10 = 30 removed, leaving 490. The result is capped at
                                // the current item count.
                                val count = minOf(
                                    messageList.size + size - 500 + 10,
                                    mAdapter.itemCount
                                )
                                if (count > 0) {
                                    repeat(count) {
                                        // Removes from the end, which holds the oldest messages,
                                        // because index 0 is the newest.
                                        mAdapter.data.removeAt(mAdapter.data.size - 1)
                                    }
                                    mAdapter.notifyItemRangeRemoved(size - count, count)
                                }
                                mAdapter.addData(0, messageList)
                            }
                            // Any message whose type is not 1 counts as an unseen payload and can
                            // force a scroll in publicType 2.
                            val isUnseenPayload =
                                messageList.any { pendingMessage -> pendingMessage.type != 1 }
                            val autoScroll = shouldAutoScroll(isUnseenPayload)
                            if (autoScroll) {
                                scrollToLatest()
                                showNotLookHint(isShow = false, atMe = false)
                            } else if (visibility == VISIBLE) {
                                messageList.forEach { pendingMessage ->
                                    val extBean = pendingMessage.ext as? MessageUserExtBean
                                    val isAtMe = extBean?.atUsers?.any { user ->
                                        user.userId == UserSession.userId2
                                    } == true
                                    showNotLookHint(isShow = true, atMe = isAtMe)
                                }
                            } else {
                                scrollToLatest()
                                showNotLookHint(isShow = false, atMe = false)
                            }
                        }
                        // Clears the whole queue, including messages filtered out in publicType 2,
                        // so they are dropped and never shown.
                        pendingMessages.clear()
                    } finally {
                        // Clears the reference only if it still points to this job. A cancel
                        // followed by a new launch must not lose track of the newer job.
                        if (coroutineContext[Job] == postJob) {
                            postJob = null
                        }
                    }
                }
            }
        } else {
            // 如果不满足积压条件，直接写入 mAdapter
            // publicType 为 2 时只保留 type 为 1 的消息
            if (mPublicType == 2) {
                if (message.type == 1) {
                    mAdapter.addData(0, message)
                }
            } else {
                mAdapter.addData(0, message)
            }
            val size = mAdapter.data.size
            // On the direct path, 10 of the oldest rows are trimmed once the list reaches 500, so
            // it stays just under the limit.
            if (size >= 500) {
                val count = 10
                repeat(count) {
                    mAdapter.data.removeAt(mAdapter.data.size - 1)
                }
                mAdapter.notifyItemRangeRemoved(size - count, count)
            }

            val isUnseenPayload = message.type != 1
            val autoScroll = shouldAutoScroll(isUnseenPayload)
            if (autoScroll) {
                scrollToLatest()
                showNotLookHint(isShow = false, atMe = false)
            } else {
                // When the view is hidden it cannot show the unread hint, so it jumps to the
                // newest message instead.
                if (visibility == VISIBLE) {
                    val extBean = message.ext as? MessageUserExtBean
                    val isAtMe =
                        if (!CollectionUtils.isEmpty(extBean?.atUsers) && extBean != null) {
                            extBean.atUsers?.any { user ->
                                user.userId == UserSession.userId2
                            } == true
                        } else {
                            false
                        }
                    showNotLookHint(isShow = true, atMe = isAtMe)
                } else {
                    scrollToLatest()
                    showNotLookHint(isShow = false, atMe = false)
                }

            }
        }

        lastMessageTime = currentTimeMillis
    }

    // 移除 type 为 4 的消息
    fun removeSystemMessages() {
        // Messages of type 4 are removed; setList replaces the adapter data with the filtered
        // copy.
        val result = mAdapter.data.filter { pendingMessage -> (pendingMessage as SendLiveMessage).type != 4 }
        mAdapter.setList(result)
    }

    // 在组件被移除时取消任何挂起的任务
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the flush from touching the adapter after the view has left the window.
        postJob?.cancel()
        postJob = null
    }

    fun showNotLookHint(isShow: Boolean, atMe: Boolean) {
        if (isShow) {
            // Once any @me message is pending, the hint keeps showing the @me count. Ordinary
            // unread messages then stop adding to notLookCount until the hint is reset.
            if (atMe || atMeCount > 0) {
                if (atMe) {
                    atMeCount += 1
                }
                mBinding.notLookText.text =
                    atMeCount.toString() + " " + StringUtils.getString(string.not_look_atme_msg);
            } else {
                notLookCount += 1
                mBinding.notLookText.text =
                    notLookCount.toString() + " " + StringUtils.getString(string.not_look_message);
            }
            mBinding.llNotLook.visibility = VISIBLE
        } else {
            notLookCount = 0
            atMeCount = 0
            mBinding.llNotLook.visibility = GONE
        }
    }

    // 判断是否需要自动滚动
    fun shouldAutoScroll(isUnseenPayload: Boolean): Boolean {
        val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
        // In publicType 2, a non-type-1 message still scrolls to the newest one when the user is
        // within two items of the bottom, even while a scroll is in progress.
        val forceScrollToLatest =
            mPublicType == 2 && isUnseenPayload && firstVisibleItemPos <= 1
        // Kotlin precedence: the && is evaluated first, so this is (idle and not scrolled away) or
        // force.
        return scrollState == RecyclerView.SCROLL_STATE_IDLE && !scrolledAway || forceScrollToLatest
    }

    /**
     * Called when the soft keyboard closes. A long press only reports the message to
     * mOnMessageViewLongClickListener; the list itself marks nothing as selected, so there is
     * no selection to clear here.
     */
    fun hideUserOption() {}

    fun scrollToLatest() {
        // Position 0 is the newest message because of the reversed layout.
        layoutManager.scrollToPositionWithOffset(0, 0)
    }


    fun onChildClick(
        vID: Int,
        position: Int,
        senderUserId: Long?,
        toUserId: Long?,
        giftSource: Int
    ) {
        val message = mAdapter.getItemOrNull(position) as? SendLiveMessage ?: return
        if (vID == R.id.call_gift_gift) {
            if (senderUserId == null || toUserId == null) return
            // An unchecked cast: the clicked view id alone decides the payload type, and a
            // mismatch throws ClassCastException.
            val inviteGiftPayloadBean = message.payload as InviteGiftPayloadBean
            mOnSendGiftListener?.onSendGift(
                SendGiftBean(
                    senderUserId,
                    inviteGiftPayloadBean.gift.id,
                    inviteGiftPayloadBean.giftCount,
                    giftSource,
                    toUserId,
                    payload = inviteGiftPayloadBean.gift.payload
                )
            )
        } else if (vID == R.id.call_follower_ad_im) {
            if (senderUserId == null || toUserId == null) return
            val inviteFollowPayloadBean = message.payload as InviteFollowPayloadBean
            mOnSendFollowerListener?.onSendFollower(
                SendGiftBean(
                    senderUserId,
                    inviteFollowPayloadBean.gift.id,
                    1,
                    giftSource,
                    toUserId,
                    payload = inviteFollowPayloadBean.gift.payload
                )
            )
            // The follow invitation is removed after it is used, so it cannot be triggered twice.
            mAdapter.removeAt(position)
        } else if (vID == R.id.call_up_seat_text || vID == R.id.call_up_seat_im) {
            mOnSendUpSeatListener?.onSendUpSeat()
        } else if (vID == R.id.invite_to_call) {
            if (senderUserId == null) return
            mOnCallClickListener?.onCallClick(senderUserId)
        } else if (vID == R.id.iv_welcome) {
            val extBean = message.ext as LiveEnterBean
            mOnWelcomeClickListener?.onWelcomeClick(message.msgId, extBean)
        } else if (vID == R.id.tv_user_name) {
            val payload = message.payload
            val userInfo = if (payload is UserBasicVo) payload else null
            if (userInfo != null) {
                val userId = userInfo.userId
                mOnUserProfileClickListener?.onUserProfileClick(userId)
            }
        } else if (vID == R.id.iv_add_one || vID == R.id.v_lucky_num) {
            mOnLuckyNumListener?.onClick(this)
        } else if (vID == R.id.tv_dice_add || vID == R.id.widget_dice) {
            val payload = message.payload

            if (payload != null) {
                if(payload is RollDicePayloadBean){
                    mOnRollDiceListener?.onRollDice()
                }else if(payload is FingerGuessPayloadBean){
                    mOnFingerGuessListener?.onFingerGuess()
                }
            }
        } else if (vID == R.id.tips_ll) {
            val payload = message.payload

            if (payload != null) {
                if (payload is TipsPayloadBean) {
                    // Game links in tips are opened only for viewers, never in the host's own
                    // room.
                    if (this.mLiveInfo?.userId != UserSession.userId2) {
                        val liveId = this.mLiveInfo?.liveId?.toString() ?: ""
                        // 打开游戏
                        payload.gameId?.let { strId ->
                            val id = strId.toLong()
                            val pendingGameIds = GameUtils.pendingGameIds
                            var resultGame: GameVo? = null

                            if (pendingGameIds != null) {
                                val gameVos = ArrayList<GameVo>()
                                for (gameGroupVo in pendingGameIds) {
                                    gameVos.addAll((gameGroupVo as GameGroupVoResp).list)
                                }
                                // 遍历筛选
                                for (game in gameVos) {
                                    if (game.gameID == id) {
                                        resultGame = game
                                        break
                                    }
                                }

                            }
                            if (resultGame != null) {
                                GameUtils.showGameFragment(context, resultGame, liveId)
                            }
                        }



                    }
                    payload.router?.let { router ->
                        when {
                            // luckyBag 路由：打开福袋消息弹窗
                            router.contains("luckyBag") -> {

                                val activity = ActivityUtils.getTopActivity()
                                    .takeUnless { activity -> activity == null || activity.isDestroyed || activity.isFinishing }
                                    ?: return
                                val fragmentActivity = activity as? FragmentActivity
                                val fragmentManager = fragmentActivity?.supportFragmentManager
                                    ?: return
                                val dialog = LuckyBagMessageDialogFragment()
                                dialog.arguments = bundleOf(
                                    "liveId" to this.mLiveInfo?.userId,
                                    "objectId" to this.mLiveInfo?.liveId
                                )
                                FragmentDialogHelper.showDialog(
                                    fragmentManager,
                                    dialog,
                                    "LuckyBagMessageDialogFragment",
                                    null
                                )
                            }

                            router.contains("luckRedbagList") -> {
                                redBagTipsListener?.onRedBagTips(router)
                            }

                            else -> {

                                // Navigation away is blocked while the user is in a game room,
                                // publishing or on the mic; a toast explains why.
                                if (GameRoomState.getIsInLiveRoom()) {
                                    ToastUtils.showToastRes(string.you_play_game_joined_dont_leave)
                                    return
                                }
                                if (GameRoomState.getIsPublishing()) {
                                    ToastUtils.showToastRes(string.you_play_game_dont_leave)
                                    return
                                }
                                if (GameRoomState.getIsMicOn()) {
                                    ToastUtils.showToast(StringUtils.getString(string.room_exit_blocked_mic_user))
                                    return
                                }

                                // 不是自己的直播间时才处理路由
                                if (this.mLiveInfo?.userId != UserSession.userId2) {
                                    val isPlaying: Boolean = LiveRoomState.isPlaying
                                    val decode = EncodeUtils.urlDecode(router)
                                    val roomId = RouterUtils.getNativeParam(router, "roomId")
                                    // 当前房间的送礼路由直接打开礼物面板
                                    if (!decode.isNullOrEmpty()) {
                                        if (decode.contains("native://action=") && decode.contains("gift")) {
                                            if (null != roomId) {
                                                // A gift link for this same room opens the gift
                                                // panel in place instead of navigating, so the user
                                                // stays in the live session.
                                                if (roomId == this.mLiveInfo?.roomId) {
                                                    // 不论在直播界面还是在播放界面，赠送礼物都不退出直播
                                                    if (!isPlaying) {
                                                        val activity = ActivityUtils.getTopActivity()
                                                        if (activity is LiveSpectatorActivity || activity is LiveVideoActivity) {
                                                            triggerGiftPanelListener?.triggerGiftPanel()
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A null activity is passed on to RouterUtils, which decides
                                    // what context to navigate from.
                                    RouterUtils.navigate(
                                        activity = null,
                                        router = router
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws the shown messages, e.g. after the gift list they refer to has changed.
     */
    fun refreshMessages() {
        mAdapter.notifyDataSetChanged()
    }

    fun clearMessages() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        // Cancels a pending flush so queued messages are not added back after the clear. The queue
        // itself is emptied as well.
        postJob?.cancel()
        postJob = null
        pendingMessages.clear()
    }

    fun setLuckyNumAddOneListener(l: OnClickListener) {
        this.mOnLuckyNumListener = l
    }

    fun setOnCallClickListener(l: CallClickListener) {
        this.mOnCallClickListener = l
    }

    fun setOnFingerGuessListener(listener: OnFingerGuessListener) {
        this.mOnFingerGuessListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        mAdapter.setOnItemChildClickListener(listener)
    }


    fun setOnMessageViewLongClickListener(listener: OnMessageViewLongClickListener) {
        this.mOnMessageViewLongClickListener = listener
    }

    fun setOnRedBagTipsListener(listener: OnRedBagTipsListener) {
        this.redBagTipsListener = listener
    }


    fun setOnReportListener(l: OnReportListener) {
        this.mOnReportListener = l
    }

    fun setOnRollDiceListener(l: OnRollDiceListener) {
        this.mOnRollDiceListener = l
    }

    fun setOnSendFollowerListener(l: OnSendFollowerListener) {
        this.mOnSendFollowerListener = l
    }

    fun setOnSendGiftListener(l: OnSendGiftListener) {
        this.mOnSendGiftListener = l
    }

    fun setOnSendUpSeatListener(l: OnSendUpSeatListener) {
        this.mOnSendUpSeatListener = l
    }

    fun setOnUserProfileClickListener(l: OnUserProfileClickListener) {
        this.mOnUserProfileClickListener = l
    }

    fun setOnWelcomeClickListener(listener: OnWelcomeClickListener) {
        this.mOnWelcomeClickListener = listener
    }

    fun setTriggerGiftPanelListener(l: TriggerGiftPanelListener) {
        this.triggerGiftPanelListener = l
    }

}
