/*
 * Keeps a spectator ViewPager2 of party rooms in step with the room being watched. Page selections
 * reach handlePageChange, whether they come from a drag or from a jump in createRoom, switchRoom
 * or showUserRoom. It leaves the previous slot through quitLive, makes the new slot current,
 * preloads more rooms at the end of the list and schedules a trim of the page list. Joins go out
 * through spectatorModel.joinLive or recoverJoinLive, and their results come back on
 * joinObserverLive: success reaches onJoined and failure reaches handlerError. Slot state moves
 * between 1 (left or idle), 2 (joining), 3 (joined) and -1 (failed).
 */
package com.ixleto.live.ui.party.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.party.SpectatorFragmentAdapter
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.manager.GlobalVar
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.popup.party.JoinRoomJoinMemberPopup
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp
import com.ixleto.live.resp.bean.ExitLiveBean
import com.ixleto.live.resp.event.ChatDialogActionEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.widget.PartyEditView
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.ui.party.fragment.base.page.BasePartySpectatorPageFragment
import com.ixleto.live.utils.LiveErrorUtils
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import account.UserSession
import android.view.View
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import com.ixleto.live.viewmodel.party.PartyViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.live.listener.RoomListener
import toast.ToastUtils

/**
 * mOnRoomControlListener is told when the room closes, goes invalid or fails, while
 * mOnSpectatorFragmentListener is handed to each slot this class builds and gets slide-state
 * changes.
 */
class RoomControlProxy internal constructor(
    val liveType: Int,
    val mPartyViewModel: PartyViewModel,
    val spectatorModel: PartySpectatorModel,
    private val mOwner: BasePartySpectatorPageFragment<*, *>,
    val editView: PartyEditView,
    val mViewPager: ViewPager2,
    val mAdapter: SpectatorFragmentAdapter,
    val mOnRoomControlListener: BasePartySpectatorPageFragment<*, *>,
    private val mOnSpectatorFragmentListener: BasePartySpectatorPageFragment<*, *>
) {
    /**
     * Lazy, so the room loader is built on first use by createRoom, a page change or an error
     * branch.
     */
    val mAutoGetRoomProxy: AutoGetRoomProxy by lazy { AutoGetRoomProxy(liveType, mPartyViewModel, editView, mViewPager, mAdapter, spectatorModel, mOwner, mOnSpectatorFragmentListener) { _: Any? ->
        // Once more rooms arrive, a closed room (982000022) moves on to the next page, or the pager
        // closes when none follows.
        if (currentBean?.errorCode == 982000022) {
            val next = mViewPager.currentItem + 1
            if (mAdapter.getBean(next) != null) mViewPager.currentItem = next else mOnRoomControlListener.onCloseRoom()
        }
        Unit
    } }
    /**
     * The slot whose room is joined or being joined; the join, retry, error and pause steps all
     * act on it.
     */
    var currentBean: PartySlot? = null
    /**
     * Set when the user starts dragging and consumed by the next real room change, which then
     * marks the entry source as SCROLL; a change to the same room only clears it.
     */
    var scrollPending = false
    /**
     * Passed as the first argument of onSlideStateChanged when the password view is toggled.
     */
    var enabled = true

    /**
     * Created on the first leave and reset to zero duration, zero pause time and no stream id on
     * each later one.
     */
    var timer: LiveStreamState? = null

    /**
     * Only one trim is pending at a time, because each page change cancels the previous one.
     */
    var autoRemoveJob: Job? = null

    /**
     * Set by retryJoin and cleared by joinRoom and rejoinRoom; the join observer reads it to pick
     * the fallback it passes to handlerError.
     */
    private var rejoining = false

    init {

        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollPending = true
                }
            }

            // Posted so that currentItem is read after the pager has applied the selection.
            override fun onPageSelected(position: Int) {
                mViewPager.post { handlePageChange() }
            }
        })
        // Joins and rejoins report on the same LiveData; a failed rejoin (retryJoin) leaves the room open.
        spectatorModel.joinObserverLive.observe(mOwner) { state ->
            (state as? ResultState.Success)?.data?.let { onJoined(it); return@observe }
            val error = (state as? ResultState.Error)?.error ?: return@observe
            if (rejoining) handlerError(error) {} else handlerError(error) { exitRoom() }
        }
    }

    // ------------------------------------------------------------------
    // 房间切换
    // ------------------------------------------------------------------
    private fun handlePageChange() {
        val curPos = mViewPager.currentItem
        val newBean: PartySlot? = mAdapter.getBean(curPos)
        // Fragments are compared by hashCode, so reselecting the same page, or having no slot on
        // either side, counts as the same room and only clears the drag flag.
        val isSameRoom = newBean?.fragment?.hashCode() == currentBean?.fragment?.hashCode()
        if (isSameRoom) {
            scrollPending = false
            return
        }
        if (scrollPending) {
            LiveRoomState.enterSource = LiveRoomEnterSource.SCROLL
            scrollPending = false
        }

        // The old slot is marked idle and its page reset before the new slot takes over.
        currentBean?.let {
            it.state = 1
            it.fragment.resetToIdle()
        }

        // With no slot at the new position, currentBean stays as it was and nothing is left or
        // preloaded.
        newBean?.let {
            // The leave carries the new slot, so leaveRoom treats it as a switch and not a final
            // exit.
            leaveRoom(currentBean, ExitLiveBean(it))
            currentBean = it
            //走到最后一个，提前预加载
            if (curPos == mAdapter.beans.size - 1){
                mAutoGetRoomProxy.loadRoom(it.id)
            }
            val url = it.playEffUrl
            // A new, non-empty entry-effect URL is stored globally and its playback enabled; the
            // same URL again changes nothing.
            if (url != null && url.isNotEmpty() && url != GlobalVar.enterLivePlayEffUrl) {
                GlobalVar.enterLivePlayEffUrl = url
                GlobalVar.enablePlayEnterEff = true
            }
        }
        
        autoRemoveJob?.cancel()
        // Rebuilt on every page change, so only the last selection's trim runs, 5 s after the user
        // stops. Past index 3 the oldest page is dropped and the pager stays on the same room, now
        // one index lower, without animation. On any other non-zero index the last page is dropped
        // instead.
        autoRemoveJob = spectatorModel.viewModelScope.launch {
            delay(5_000)
            if (curPos > 3) {
                mAdapter.beans.removeFirstOrNull()
                mAdapter.notifyDataSetChanged()
                mViewPager.setCurrentItem(curPos - 1, false)
            } else if (curPos != 0) {
                // The last-page removal is posted to the pager, while the first-page removal runs
                // directly so the index shift and setCurrentItem happen together.
                mViewPager.post(kotlinx.coroutines.Runnable{
                    mAdapter.beans.removeLastOrNull()
                    mAdapter.notifyDataSetChanged()
                })
            }
        }
    }

    // ------------------------------------------------------------------
    // 核心入口
    // ------------------------------------------------------------------
    fun createRoom(roomId: Long, liveType : Int, musicOn : Boolean? = null, showFootMessage:Boolean? = null, enterEffectUrl:LiveInitInfo? = null, backgroundImage: String? = null) {
        // The slot becomes current directly, not through handlePageChange, so the join below finds
        // it and no earlier slot is left.
        currentBean = AutoGetRoomProxy.initPartySpectatorBean(liveType, roomId, editView, null, mOnSpectatorFragmentListener, musicOn, showFootMessage, null)
        currentBean?.let {
            mAdapter.addBean(it)
            joinRoom(enterEffectUrl = enterEffectUrl)
        }
        // More rooms after this one are requested straight away to fill the pager.
        mAutoGetRoomProxy.loadRoom(roomId)
    }

    fun joinRoom(password: String? = null, enterEffectUrl:LiveInitInfo? = null) {
        // Only idle (1) or failed (-1) slots start a join, so a join already running (2) or done
        // (3) is not sent twice. The password is saved on the slot for later rejoins, and a
        // missing one is sent as an empty string.
        currentBean?.takeIf { it.state == 1 || it.state == -1 }?.let {
            it.fragment.showLoading()
            it.state = 2
            it.password = password
            rejoining = false
            spectatorModel.joinLive(it.id, it.roomId, enterEffectUrl, password ?: "")
        }
    }

    fun showUserRoom(displayUserBean: DisplayUserBean) {
        // Users without a liveType are ignored. The slot is keyed on the host's user id and
        // carries the room id, and the pager jumps without animation to the position
        // addBeanIfAbsent returns.
        val liveType = displayUserBean.liveType ?: return
        val bean = AutoGetRoomProxy.initPartySpectatorBean(liveType, displayUserBean.base.userId, editView, displayUserBean, mOnSpectatorFragmentListener, null, null, displayUserBean.roomId)
        val position = mAdapter.addBeanIfAbsent(bean)
        mViewPager.setCurrentItem(position, false)
        // Posting handlePageChange covers a jump to the current position, where onPageSelected may
        // not fire; a duplicate run stops at the same-room check.
        mViewPager.post {
            handlePageChange()
        }
    }

    fun switchRoom(liveType: Int, roomId: Long, backgroundImage: String?) {
        val room = currentBean ?: run {
            createRoom(roomId, liveType)
            return
        }

        // roomId is compared with the slot's id. A different id is added and jumped to; the same
        // id with another liveType rebuilds the pager with only this room; the same id and type do
        // nothing.
        val isSameRoom = room.id == roomId
        if (!isSameRoom) {
            val bean = AutoGetRoomProxy.initPartySpectatorBean(liveType, roomId, editView, null, mOnSpectatorFragmentListener, null, null, null)
            val position = mAdapter.addBeanIfAbsent(bean)
            mViewPager.setCurrentItem(position, false)
            mViewPager.post {
                handlePageChange()
            }
            return
        }

        if (liveType != room.liveType) {
            mAdapter.beans.clear()
            mAdapter.notifyDataSetChanged()
            createRoom(roomId, liveType)
        }
    }

    /**
     * Like joinRoom but with no entry effect and no change to the saved password: true resends it,
     * false sends an empty one.
     */
    fun rejoinRoom(shouldJoin: Boolean) {
        currentBean?.takeIf { it.state == 1 || it.state == -1 }?.let {
            it.fragment.showLoading()
            it.state = 2
            rejoining = false
            spectatorModel.joinLive(it.id, it.roomId, null, (if (shouldJoin) it.password else null) ?: "")
        }
    }

    fun exitRoom() {
        // ExitLiveBean(null) makes leaveRoom skip the loading view; with no current slot the room
        // is closed at once.
        currentBean?.let {
            leaveRoom(it, ExitLiveBean(null))
        } ?: mOnRoomControlListener.onCloseRoom()

    }

    fun refreshLiveState(anchorIn: Boolean, forceRefreshUserInfo: Boolean) {
        // A rejoin happens only when it is forced and no SFS room is current; the page still hears
        // of the network change if it implements RoomListener.
        if (SfsRoomManager.getCurrentRoom() == null && forceRefreshUserInfo) {
            retryJoin()
        }
        (currentBean?.fragment as? RoomListener)?.onNetworkChanged(anchorIn, forceRefreshUserInfo)
    }

    fun retryJoin() {
        // Unlike joinRoom, this ignores the slot's state and calls recoverJoinLive with the saved
        // password.
        currentBean?.let { it ->
            it.state = 2
            rejoining = true
            spectatorModel.recoverJoinLive(it.id, null, it.roomId, it.password ?: "")
        }
    }

    // ------------------------------------------------------------------
    // 错误处理
    // ------------------------------------------------------------------
    fun handlerError(e: AppException, onDefault: () -> Unit) {
        // Every error first marks the slot failed (-1) and records its code; the loader callback
        // checks that code, and the -1 state lets joinRoom run again.
        currentBean?.state = -1
        currentBean?.errorCode = e.errCode
        
        // For switch-room errors, the listener is only told whether a next slot exists.
        if (LiveErrorUtils.isSwitchRoomError(e.errCode)) {
            val next = mViewPager.currentItem+1
            val nextData = mAdapter.getBean(next)
            if (nextData != null){
                mOnRoomControlListener.onRoomInvalid(true)
            }
            else{
                mOnRoomControlListener.onRoomInvalid(false)
            }
        } else when (e.errCode) {
            982003004 -> {
                //弹出加入成员弹窗
                val dataMap = (e.ext?.get("room") as? Map<*, *>)?:return
                val partyRoomBean = ObjectMapUtils.createInstance(dataMap, PartyRoomInfoResp::class) ?: return
                val showCountDown = LiveRoomState.enterSource == LiveRoomEnterSource.SCROLL
                JoinRoomJoinMemberPopup.show(mViewPager.context, spectatorModel, partyRoomBean, {
                    // Declined: rejoin without the saved password.
                    rejoinRoom(false)
                },{
                    // Now a member: join again.
                    currentBean?.let { joinRoom(it.password) }
                }, showCountDown)
            }
            
            982000033 -> {}
            
            // 需要输入房间密码
            982000034 -> showPassword(true)
            // 982000035 hides the password view through the same path.
            982000035 -> showPassword(false)
            
            982000022 -> {
                // The notice is shown on the slot, and dismissing it moves on. The pager also
                // moves to the next slot at once if one exists; otherwise more rooms are loaded
                // and the loader callback decides.
                currentBean?.fragment?.showStateByType(2, StringUtils.getString(R.string.ta_close_live), null) {
                    //关闭提示框
                    switchToNextPage()
                }
                val next = mViewPager.currentItem+1
                val nextData = mAdapter.getBean(next)
                if (nextData != null){
                    mViewPager.currentItem = next
                }
                else{
                    currentBean?.let {
                        mAutoGetRoomProxy.loadRoom(it.id)
                    }
                }
                
            }
            982000054 -> {
                // This code closes the room without calling onDefault.
                ToastUtils.show(StringUtils.getString(R.string.kicked_out_room_tips))
                mOnRoomControlListener.onCloseRoom()
            }
            
            else -> {
                // Any other code is reported, then the caller's fallback runs: exitRoom after a
                // join, nothing after a retry.
                mOnRoomControlListener.onRoomError(e)
                onDefault()
            }
        }
    }
    
    private fun showPassword(show: Boolean) {
        // If the page's view is not created yet, the visibility change is queued in
        // pendingActions.
        val d = currentBean ?: return
        mOnSpectatorFragmentListener.onSlideStateChanged(enabled, false)
        if (d.fragment.isCreated) {
            d.fragment.mPdBinding.passwordView.visibility = if (show) View.VISIBLE else View.GONE
        } else {
            d.fragment.pendingActions.add { d.fragment.mPdBinding.passwordView.visibility = if (show) View.VISIBLE else View.GONE }
        }
    }

    fun onChatDialogAction(event: ChatDialogActionEvent){
        currentBean?.apply {
            // Only a BasePartySpectatorFragment page is handled. Any open message dialog in it is
            // dismissed, and CLOSE_AND_JUMP then opens the event's room for the current user.
            val fragment = this.fragment as? BasePartySpectatorFragment ?: return
            (fragment.childFragmentManager.findFragmentByTag(MessageSessionDialogFragment.FRAGMENT_TAG) as? MessageSessionDialogFragment)?.dismissDialog(true)
            if (event.actionType == ChatDialogActionEvent.ActionType.CLOSE_AND_JUMP) {
                (fragment.requireActivity() as? AppCompatActivity)?.let {
                    LiveRoomUtils.openRoom(it, UserSession.getCurrentUserId(), event.liveType, null, event.roomId)
                }
            }
        }
    }

    fun leaveRoom(bean: PartySlot?, exitLiveBean: ExitLiveBean) {
        val data = bean?:return
        // The slot is marked idle (1) before quitLive, so joinRoom can later start on it again.
        data.state = 1
        if (timer == null) {
            timer = LiveStreamState.create(0,0,null,mOwner)
        }
        else{
            timer?.apply {
                duration = 0
                pauseTime = 0
                pStreamId = null
            }
        }
        // Example: ExitLiveBean(null) from exitRoom or release leaves with no loading view, while
        // a leave carrying the next slot shows loading on the page being left unless exitAndFinish
        // is set.
        val shouldLeave = exitLiveBean.bean == null || exitLiveBean.exitAndFinish
        if (!shouldLeave){
            data.fragment.showLoading()
        }
        spectatorModel.quitLive(data.id, exitLiveBean, data.roomId)
    }

    /**
     * The page is paused: the current room is left but stays the current page (state 1), so the
     * page's onResume rejoins it through rejoinRoom(true).
     */
    fun onPause() {
        currentBean?.let { leaveRoom(it, ExitLiveBean(it, false)) }
    }

    /** The page is going away: the pending page trim is cancelled and the current room is left. */
    fun release() {
        autoRemoveJob?.cancel()
        currentBean?.let { leaveRoom(it, ExitLiveBean(null)) }
    }

    fun switchToNextPage() {
        // The same next-page step as the closed-room branch of handlerError.
        val next = mViewPager.currentItem+1
        val nextData = mAdapter.getBean(next)
        if (nextData != null){
            mViewPager.currentItem = next
        }
        else{
            currentBean?.let {
                mAutoGetRoomProxy.loadRoom(it.id)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * A joined room goes to the page of its slot (matched by room id, else by host): the page
     * follows the room's IM events and takes the room.
     */
    private fun onJoined(resultInfo: LiveInitInfo) {
        val info = resultInfo.info
        // Results for any other slot are dropped, so a join that finishes after the user has paged
        // away is not bound to the wrong page.
        val bean = currentBean?.takeIf { it.roomId == info.roomId || it.id == info.userId } ?: return
        bean.state = 3
        // The IM proxy takes the page as both of its arguments before the page receives the init
        // info and password.
        PartyImProxy.create(info.liveId, info.userId, bean.fragment, bean.fragment)
        bean.fragment.applyInitInfo(resultInfo, bean.password)
        bean.fragment.initLiveInfo(resultInfo, null)
    }
}
