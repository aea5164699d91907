/*
 * Applies the video toggle for the user's seat: it warns when video is prohibited and otherwise
 * calls videoSwitch after the permission request.
 */
package com.ixleto.live.ui.party.fragment.base

import android.content.Context
import com.ixleto.live.translation.R
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import toast.ToastUtils

/**
 * 视频开关过程类: (Boolean) -> Unit
 * 行为: 委托给 ViewModel.videoSwitch(anchorId, enabled)
 */
internal class ManagementVideoToggle(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // A videoStatus of 2 blocks the toggle; a null seat bean falls through to the permission
        // branch.
        if (fragment.seatView.meSeatBean?.videoStatus == 2){
            // The warning is shown when turning video off as well as on.
            ToastUtils.showWarning(R.string.you_prohibited_opening_videos)
        }else{
            LiveStartHelper.requestVideoPermission(context){
                (fragment.viewModel as PartySpectatorModel)
                    .videoSwitch(fragment.loadedAnchorId, it)
            }
        }
    }
}
