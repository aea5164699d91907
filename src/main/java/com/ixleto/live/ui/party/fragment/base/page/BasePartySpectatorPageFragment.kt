package com.ixleto.live.ui.party.fragment.base.page

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import callback.AudioPlayer
import callback.PartyFragmentCallback

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.resp.event.ChatDialogActionEvent
import com.ixleto.live.ui.game.GameListener
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.zego.media.MediaProxy

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Spectator pages additionally listen for chat dialog events and game callbacks, and observe the
 * media player.
 */
abstract class BasePartySpectatorPageFragment<VM : BaseViewModel, VB : ViewBinding>: BasePartyPageFragment<VM, VB>(),
    PartyFragmentCallback, AudioPlayer, GameListener {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Guarded because registering an already registered subscriber with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // 游戏监听
        GameUtils.listeners.add(this)
        MediaProxy.observeMediaPlayer(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        GameUtils.listeners.remove(this)
    }

    /**
     * Delivered on the main thread, so onChatDialogAction may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseChatDialogEvent(event: ChatDialogActionEvent) {
        onChatDialogAction(event)
    }

    override fun onStatusChanged(status: Boolean) {
    }

    override fun onReset() {
    }

    /** RoomControlProxy: no room left to show (exit with no current room, or kicked out). */
    abstract fun onCloseRoom()

    /** RoomControlProxy: the room can't be joined any more; hasNext = a following page exists. */
    abstract fun onRoomInvalid(hasNext: Boolean)

    /** RoomControlProxy: a join failed with an error it has no own handling for. */
    abstract fun onRoomError(e: AppException)

    /** RoomControlProxy: paging on or off (the password input takes the screen). */
    abstract fun onSlideStateChanged(enabled: Boolean, showTips: Boolean)
}
