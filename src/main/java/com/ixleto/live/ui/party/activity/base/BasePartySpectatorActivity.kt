package com.ixleto.live.ui.party.activity.base

import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.live.bean.LiveInitInfo

/**
 * Base of the party viewer page. Besides the connection reports of BasePartyAnchorActivity it
 * declares what the room control asks of the page: touch and gesture locks, the room password,
 * the next room, the close message, the room info and the exit.
 */
abstract class BasePartySpectatorActivity<VM : BaseViewModel, VB : ViewBinding> :
    BasePartyAnchorActivity<VM, VB>() {

    /** locked stops paging between rooms; disabled makes slides show the exit tip instead. */
    abstract fun setTouchLocked(locked: Boolean, disabled: Boolean)

    abstract fun verifyPassword(pws: String)

    abstract fun setGestureEnabled(enabled: Boolean)

    abstract fun nextData(displayUserBean: DisplayUserBean)

    abstract fun onCloseMessage(data: SendLiveCloseMessage?)

    abstract fun onRoomInfo(liveInitInfo: LiveInitInfo)

    abstract fun onExitRequested()

    /** Finishes the page if an exit was held back while a game was showing. */
    abstract fun finishIfEnded()
}
