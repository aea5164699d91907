package com.ixleto.live.popup

import android.content.Context
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.popup.party.PartyTaskPopup
import com.ixleto.live.resp.back_resp.UserTaskListResp
import com.lxj.xpopup.core.PopupInfo

internal class GlobalPopupManagerShowTaskPopup1(
    private val context: Context,
    private val viewModel: BaseViewModel
) : Function1<UserTaskListResp, Unit> {

    /**
     * Shows the task popup for the response, destroyed on dismiss so its countdown stops then.
     */
    override fun invoke(resp: UserTaskListResp) {
        PartyTaskPopup(context, viewModel, resp).apply {
            popupInfo = PopupInfo().apply {
                isDestroyOnDismiss = true
            }
        }.show()
    }
}
