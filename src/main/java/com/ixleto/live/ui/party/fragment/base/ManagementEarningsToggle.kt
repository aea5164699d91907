package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UpdateEarningsBean
import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * 收益开关过程类: (Boolean) -> Unit
 * 行为: 委托给 ViewModel.request + NetworkService.markPartyEarnings
 */
internal class ManagementEarningsToggle(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Nothing is sent when there is no current room info. The room is read at click time,
        // unlike classes that keep roomInfo.
        fragment.liveRoomInfo?.let { info ->
            val liveId = info.liveId
            // The toggle value goes out as the opened flag. Only success gives feedback, with a toast;
            // errors are handled silently.
            fragment.viewModel.request({
                NetworkServices.getLiveService2().markPartyEarnings(
                    UpdateEarningsBean(liveId, it)
                )
            }, {
                ToastUtils.showToast(StringUtils.getString(R.string.operation_successful))
            }, {
            })
        }
    }
}
