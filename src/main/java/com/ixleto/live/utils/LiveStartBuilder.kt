/*
 * Entry points for starting or recovering a live broadcast for one lifecycle owner and context.
 * The recover and start methods each wrap their arguments in an action object and hand its value
 * onward. recoverLive passes it to checkRoomState inside the owner's lifecycleScope. The start
 * methods pass it to GlobalPopupManager.showCompletePopupDefault with the builder's context.
 * startSelectLive first chooses a path from the signed-in user's session data.
 */
package com.ixleto.live.utils

import account.UserSession
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.ui.live.bean.LiveInitInfo
import kotlinx.coroutines.launch

class LiveStartBuilder(val owner: LifecycleOwner, val context: Context) {

    fun recoverLive(viewModel: BaseViewModel, type: Int?, coverImg: String? = null, onBack: (bean: LiveInitInfo) -> Unit = {}) {
        val params = RecoverLiveAction(this, viewModel, type, onBack, coverImg)
        // The check runs in the owner's lifecycleScope, so it is cancelled once the owner is
        // destroyed.
        owner.lifecycleScope.launch { checkRoomState(owner, params.value) }
    }

    fun startLive(viewModel: BaseViewModel, type: Int, onSuccess: (item: LiveInitInfo) -> Unit = {}) {
        val params = StartLiveAction(this, viewModel, type, onSuccess)
        GlobalPopupManager.showCompletePopupDefault(context, params.value)
    }

    fun startNotCheckPhotosLive(type: Int, viewModel: BaseViewModel) {
        val params = StartNotCheckPhotosLiveAction(type, viewModel, this)
        GlobalPopupManager.showCompletePopupDefault(context, params.value)
    }

    fun startPartyLive(viewModel: BaseViewModel, type: Int, coverImgPos: Int? = null, liveMode: String? = null, onSuccess: (item: LiveInitInfo) -> Unit = {}) {
        val params = StartPartyLiveAction(this, viewModel, type, coverImgPos, liveMode, onSuccess)
        GlobalPopupManager.showCompletePopupDefault(context, params.value)
    }

    fun startGamePartyLive(viewModel: BaseViewModel, type: Int, coverImgPos: Int, roomId: Long?, liveMode: String? = null, onSuccess: (item: LiveInitInfo) -> Unit = {}) {
        val params = StartGamePartyLiveAction(this, viewModel, type, coverImgPos, roomId, liveMode, onSuccess)
        GlobalPopupManager.showCompletePopupDefault(context, params.value)
    }

    fun startSelectLive(viewModel: BaseViewModel) {
        // A super host whose sex is neither 2 nor 0 (for example 1) goes through checkHasRoom with
        // the select action as the follow-up. Sex 0 or 2 falls through to the checks below.
        if (UserSession.isSuperHost()) {
            val sex = UserSession.user.sex
            if (sex != 2 && sex != 0) {
                checkHasRoom(context, viewModel, StartSelectLiveAction(this, viewModel).value)
                return
            }
        }
        // Matches only when bit 0x400 of role is set; a null flag or role gives null and falls
        // through. Example: role 0x401 and 0x400 = 1024, so a ready live of type 3 starts.
        if (UserSession.user.flag?.role?.and(0x400L) == 1024L) {
            LiveStartHelper.startReadyLive(owner, context, viewModel, 3)
            return
        }
        // A null response is skipped; a non-null one goes to SelectLiveCallback.
        viewModel.request({ fetchSelectLive() }, { it?.let(SelectLiveCallback(this, viewModel)) })
    }

    companion object{
        fun checkHasRoom(context: Context, viewModel: BaseViewModel, onAction: () -> Unit) {
            // Same pattern with the loading variant: a null room result is ignored, otherwise
            // IsHavaRoomResult receives it with onAction.
            viewModel.requestLoading({ loadPartyRoom() }, { it?.let(IsHavaRoomResult(context, onAction)) })
        }
    }
}
