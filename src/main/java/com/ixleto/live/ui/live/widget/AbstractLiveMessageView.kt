package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixleto.live.R
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.databinding.WidgetLiveBaseMessageBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteFollowPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.TipsPayloadBean
import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.resp.go_resp.SendGiftBean
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.ui.live.fragment.SpectatorCallListener
import com.ixleto.live.ui.luckybag.fragment.dialog.LuckyBagMessageDialogFragment
import com.ixleto.live.utils.LiveInviteSender
import com.ixleto.live.utils.fragment.FragmentUtils
import com.ixleto.live.utils.route.RouteUtils
import ui.click
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.OnCallClickListener
import listener.OnReportListener
import app.live.listener.OnSendFollowerListener
import app.live.listener.OnSendGiftListener
import listener.OnSendUpSeatListener
import app.live.listener.OnUserProfileClickListener
import account.UserSession
import kotlin.math.min

open class AbstractLiveMessageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    companion object {
        /**
         * 消息
         */
        const val TYPE_MESSAGE = 0
    }

    val mBinding: WidgetLiveBaseMessageBinding
    private val mAdapterLazy = lazy { LiveMessageAdapter { findViewTreeLifecycleOwner()?.lifecycleScope } }
    val mAdapter: LiveMessageAdapter get() = mAdapterLazy.value
    /**
     * Reversed layout: adapter position 0, the newest message, sits at the bottom, so "scroll to
     * top" means showing the newest.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)

    var mPublicType = 1

    //待发送消息列表
    private val pendingMessages = ArrayList<SendLiveMessage>()

    // 记录最后一条消息消息的时间
    private var lastMessageTime: Long = 0L

    //延迟发送消息
    private var postJob: Job? = null

    var mLivePage: Int? = null
    var mLiveInfo: LiveRoomInfo? = null

    private var notLookCount = 0
    private var scrollState = 0
    var userScrolledUp = false

    var mOnSendGiftListener: OnSendGiftListener? = null
    var mOnUserProfileClickListener: OnUserProfileClickListener? = null
    var mOnCallClickListener: OnCallClickListener? = null
    var mOnSendFollowerListener: OnSendFollowerListener? = null
    var mOnSendUpSeatListener: OnSendUpSeatListener? = null
    var mOnReportListener: OnReportListener? = null

    init {
        mBinding = WidgetLiveBaseMessageBinding.inflate(LayoutInflater.from(context), this)
        layoutManager.stackFromEnd = true
        mBinding.messageRecycler.layoutManager = layoutManager
        mBinding.messageRecycler.adapter = mAdapter
        mBinding.messageRecycler.itemAnimator = null

        mBinding.llNotLook.click(500) {
            scrollToTop()
            updateNotLookCount(false)
            userScrolledUp = false
        }

        mBinding.messageRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                // The user counts as scrolled away while any scroll is in progress, or when more
                // than the first two newest items have left view.
                userScrolledUp = newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager.findFirstVisibleItemPosition() > 1

                //空闲状态并且不处于向上滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !userScrolledUp) {
                    updateNotLookCount(false)
                    userScrolledUp = false
                }
            }
        })


        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when (bean.type) {
                // 处理用户资料点击 4
                4 -> {
                    mOnUserProfileClickListener?.onUserProfileClick((bean.ext as MessageUserExtBean).user.userId)
                }

                else -> {}
            }
        }
    }

    /***
     * 添加消息
     */
    open fun addMessage(message: SendLiveMessage) {
        val currentTime = System.currentTimeMillis()
        // The direct path is taken only when nothing is buffered, so a direct insert can never
        // overtake messages still waiting in the batch.
        if (pendingMessages.isEmpty() && currentTime - lastMessageTime >= 100L) {
            // In mode 2 only type 1 messages are shown; others are still timestamped and may still
            // trigger scrolling or the unread counter below.
            if (mPublicType == 2) {
                if (message.type == 1) {
                    mAdapter.addData(0, message)
                }
            } else {
                mAdapter.addData(0, message)
            }
            val size = mAdapter.data.size
            // When the list reaches 500, the 10 oldest entries, at the tail, are dropped, keeping
            // the list near the cap without trimming on every insert.
            if (size >= 500) {
                repeat(10) {
                    mAdapter.data.removeAt(mAdapter.data.size - 1)
                }
                mAdapter.notifyItemRangeRemoved(
                    size - 10, 10
                )
            }
            if (shouldAutoScroll(message.type != 1)) {
                scrollToTop()
                updateNotLookCount(false) // 清零
            } else {
                // While hidden, the view jumps to the newest message and clears the counter
                // instead of counting unread messages the user cannot see.
                if (visibility == VISIBLE) {
                    updateNotLookCount(true)
                } else {
                    scrollToTop()
                    updateNotLookCount(false) // 清零
                }
            }
        } else {
            // 高频策略：加入缓冲区
            pendingMessages.add(0, message)
            if (postJob == null) {
                // Messages arriving within 100 ms of the previous one, or while a batch is
                // pending, are buffered and flushed once by this job. Only one flush job exists at
                // a time; later messages join the same buffer until it clears.
                postJob = ScopeManager.getScope().launch {
                    try {
                        delay(100L)

                        //只保留type 1
                        val newMessages = if (mPublicType == 2) {
                            pendingMessages.filter { it.type == 1 }
                        } else {
                            pendingMessages
                        }
                        if (newMessages.isNotEmpty()) {
                            val messageCount = newMessages.size
                            // 消息过多时直接替换整个列表
                            if (messageCount > 500) {
                                mAdapter.setList(newMessages)
                            } else {
                                val currentCount = mAdapter.data.size
                                // 预估清理后的总容量，必须保证至少腾出 10 位置的安全余量
                                val totalAfterAdd = currentCount + messageCount
                                val limitTarget = 500 - 10
                                // 实测求出需主动要腾位的尺寸 (如果看起来刚超容量，清理 10 条；如果多超了 100 条，清理 110 条)
                                val deleteCount = min(totalAfterAdd - limitTarget, mAdapter.itemCount)
                                if (deleteCount > 0) {
                                    repeat(deleteCount) {
                                        mAdapter.data.removeAt(mAdapter.data.size - 1)
                                    }
                                    // Removed items were the last deleteCount positions of the old
                                    // list, so the range starts at currentCount - deleteCount.
                                    mAdapter.notifyItemRangeRemoved(currentCount - deleteCount, deleteCount)
                                }
                                mAdapter.addData(0, newMessages)
                            }
                            val hasPrivate = newMessages.any { it.type == 1 }
                            if (shouldAutoScroll(hasPrivate)) {
                                scrollToTop()
                                updateNotLookCount(false) // 清零
                            } else if (visibility == VISIBLE) {
                                repeat(newMessages.size) { updateNotLookCount(true) }
                            } else {
                                scrollToTop()
                                updateNotLookCount(false) // 清零
                            }
                        }
                        // The buffer is cleared even when mPublicType == 2 filtered everything
                        // out, so non-type-1 messages are dropped rather than kept for the next
                        // flush.
                        pendingMessages.clear()
                    } finally {
                        // Only the job that is still current resets the field; a job cancelled by
                        // clearMessages or detach must not null out a newer job started
                        // afterwards.
                        if (coroutineContext[Job] == postJob) {
                            postJob = null
                        }
                    }
                }
            }
        }
        // The timestamp is updated on both paths, so a steady stream under 100 ms apart keeps
        // taking the buffered path.
        lastMessageTime = currentTime
    }

    /***
     * 清空type4的数据
     */
    fun removeType4Messages() {
        val list = mutableListOf<SendLiveMessage>()
        mAdapter.data.forEach {
            if (it.type != 4) {
                list.add(it)
            }
        }
        mAdapter.setList(list)
    }

    /***
     * @param isPlus 更新未读消息数量 true增加 false清零
     */
    fun updateNotLookCount(isPlus: Boolean) {
        if (!isPlus) {
            notLookCount = 0
            mBinding.llNotLook.visibility = View.GONE
            return
        }

        notLookCount++
        mBinding.notLookText.text = "$notLookCount ${StringUtils.getString(com.ixleto.live.translation.R.string.not_look_message)}"
        mBinding.llNotLook.visibility = View.VISIBLE
    }

    // 辅助判断：是否应该自动滚动
    fun shouldAutoScroll(isPrivate: Boolean): Boolean {
        // 1. 不滚动状态且没向上滚动
        // 2. 公屏只有第一条需要滚动
        return (scrollState == RecyclerView.SCROLL_STATE_IDLE && !userScrolledUp) || (mPublicType == 2 && isPrivate && layoutManager.findFirstVisibleItemPosition() <= 1)
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Stops parents from intercepting gestures so the message list keeps its own vertical
        // scrolling.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setOnSendGiftListener(listener: OnSendGiftListener) {
        mOnSendGiftListener = listener
    }

    fun setOnUserProfileClickListener(listener: OnUserProfileClickListener) {
        mOnUserProfileClickListener = listener
    }

    fun setOnCallClickListener(listener: OnCallClickListener) {
        mOnCallClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        mAdapter.setOnItemChildClickListener(listener)
    }

    fun setOnSendFollowerListener(listener: OnSendFollowerListener) {
        mOnSendFollowerListener = listener
    }

    fun setOnSendUpSeatListener(listener: OnSendUpSeatListener) {
        mOnSendUpSeatListener = listener
    }

    fun setOnReportListener(listener: OnReportListener) {
        mOnReportListener = listener
    }

    /**
     * 处理消息子项点击
     */
    fun handleItemChildClick(viewId: Int, position: Int, anchorId: Long?, gameLiveId: Int, liveRoomId: Long?) {
        val bean = mAdapter.data[position]
        when (viewId) {
            R.id.call_follower_ad_im -> {
                if (anchorId == null || liveRoomId == null) {
                    return
                }
                val ad = bean.payload as InviteFollowPayloadBean
                mOnSendFollowerListener?.onSendFollower(SendGiftBean(anchorId, ad.gift.id, 1, gameLiveId, liveRoomId))
                // The follow invitation is removed once used; the gift invitation below stays in
                // the list.
                mAdapter.removeAt(position)
            }

            R.id.call_gift_gift -> {
                if (anchorId == null || liveRoomId == null) {
                    return
                }
                val ad = bean.payload as InviteGiftPayloadBean
                mOnSendGiftListener?.onSendGift(SendGiftBean(anchorId, ad.gift.id, ad.giftCount, gameLiveId, liveRoomId))
            }

            // 邀请通话
            R.id.invite_to_call -> {
                if (anchorId == null) {
                    return
                }
                // Throws if the call listener is set to any type other than SpectatorCallListener.
                val spectator = mOnCallClickListener as SpectatorCallListener?
                if (spectator != null) {
                    LiveInviteSender(spectator.fragment, spectator.fragment.requireContext()).sendInvite(
                        spectator.fragment.getViewModel(),
                        5,
                        501,
                        anchorId,
                        spectator.fragment.mLiveInfo?.toUserBasic(),
                        null
                    )
                }
            }

            R.id.tips_ll -> {
                (bean.payload as? TipsPayloadBean)?.let {
                    // A game is opened from a tip only for viewers, never for the room's own host.
                    // A null room info is treated as a viewer.
                    if (mLiveInfo == null || mLiveInfo!!.userId != UserSession.getUserId()) {
                        val gameId = it.gameId
                        if (gameId != null) {
                            val gameIDLong = gameId.toLong()
                            val liveStreamIdString = (mLiveInfo?.userId ?: "").toString()
                            val matchedGameInfo = GameUtils.gameGroups?.asSequence()
                                ?.flatMap { it.list.asSequence() }
                                ?.firstOrNull { it.gameID == gameIDLong }
                            if (matchedGameInfo != null) {
                                GameUtils.showGameFragment(context, matchedGameInfo, liveStreamIdString)
                            }
                        }
                    }
                    val router = it.router
                    if (router != null) {
                        if (router.contains("luckyBag")) {
                            // The lucky bag dialog needs a live FragmentActivity on top; otherwise
                            // the click is ignored.
                            val topActivity = ActivityUtils.getTopActivity() ?: return
                            if (topActivity.isDestroyed || topActivity.isFinishing) return
                            val fragmentManager = (topActivity as? FragmentActivity)?.supportFragmentManager ?: return
                            val fragment = LuckyBagMessageDialogFragment()
                            fragment.arguments = bundleOf(
                                "liveId" to mLiveInfo?.userId
                            )
                            FragmentUtils.showDialogFragment(
                                fragmentManager,
                                fragment,
                                LuckyBagMessageDialogFragment::class.java.simpleName,
                                null
                            )
                        } else {
                            RouteUtils.routeTo(router)
                        }
                    }
                }
            }

            // 处理上麦相关
            R.id.call_up_seat_text, R.id.call_up_seat_im -> {
                mOnSendUpSeatListener?.onSendUpSeat()
            }
        }
    }

    /**
     * 清空所有消息
     */
    fun clearMessages() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        // Cancelling the flush keeps buffered messages from reappearing after the clear. The
        // buffer itself is emptied as well.
        postJob?.cancel()
        postJob = null
        pendingMessages.clear()
    }

    /***
     * 滚动到最顶部
     */
    fun scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending flush from touching the adapter after the view leaves the window.
        postJob?.cancel()
        postJob = null
    }
}
