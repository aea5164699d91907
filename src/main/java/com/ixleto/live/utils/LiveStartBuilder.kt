package com.ixleto.live.utils

import account.UserSession
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.popup.GlobalPopupManager

/**
 * Entry point for the live-start flows; each method builds its parameters and hands them to a
 * room-state check or to the completion popup.
 */
class LiveStartBuilder(private val owner: LifecycleOwner, private val context: Context) {

    fun recoverLive(viewModel: BaseViewModel, type: Int?, coverImg: String? = null, onBack: (bean: RecoverBean?) -> Unit = {}) {
        val params = recoverLiveParams(this, viewModel, type, onBack, coverImg)
        StartLiveProxy.checkRoomState(owner, params)
    }

    fun startLive(viewModel: BaseViewModel, type: Int, onSuccess: (item: MainMenuBlock?) -> Unit = {}) {
        val params = startLiveParams(this, viewModel, type, onSuccess)
        GlobalPopupManager.showCompletePopupDefault(context, params)
    }

    fun startNotCheckPhotosLive(type: Int, viewModel: BaseViewModel) {
        val params = startNotCheckPhotosLiveParams(type, viewModel, this)
        GlobalPopupManager.showCompletePopupDefault(context, params)
    }

    fun startPartyLive(viewModel: BaseViewModel, type: Int, coverImgPos: Int? = null, liveMode: String? = null, onSuccess: (item: CloseOtherRecoverBean?) -> Unit = {}) {
        val params = startPartyLiveParams(this, viewModel, type, coverImgPos, liveMode, onSuccess)
        GlobalPopupManager.showCompletePopupDefault(context, params)
    }

    fun startGamePartyLive(viewModel: BaseViewModel, type: Int, coverImgPos: Int, roomId: Long, liveMode: String? = null, onSuccess: (item: CloseOtherRecoverBean?) -> Unit = {}) {
        val params = startGamePartyLiveParams(this, viewModel, type, coverImgPos, roomId, liveMode, onSuccess)
        GlobalPopupManager.showCompletePopupDefault(context, params)
    }

    fun startSelectLive(viewModel: BaseViewModel) {
        // Super hosts whose sex is neither 0 nor 2 must first confirm they have a room before the
        // select action runs.
        if (UserSession.isSuperHost()) {
            val sex = UserSession.user.sex
            if (sex != 2 && sex != 0) {
                checkHasRoom(context, viewModel, startSelectLiveAction(this, viewModel))
                return
            }
        }
        // Users whose role has bit 0x400 (1024) set skip the select check and go straight to
        // ready-live with type 3.
        if (UserSession.user.flag?.role?.and(0x400L) == 1024L) {
            LiveStartHelper.startReadyLive(owner, context, viewModel, 3)
            return
        }
        // Everyone else goes through the server-side select check, and the error callback decides
        // the next step.
        viewModel.request(startSelectLiveCheck(), startSelectLiveError(this, viewModel))
    }

    companion object{
        /**
         * Uses requestLoading, so a loading indicator shows while the room check runs; onAction is
         * passed to the result handler.
         */
        fun checkHasRoom(context: Context, viewModel: BaseViewModel, onAction: () -> Unit) {
            viewModel.requestLoading(hasRoomCheck(), hasRoomAction(context, onAction))
        }
    }
}
