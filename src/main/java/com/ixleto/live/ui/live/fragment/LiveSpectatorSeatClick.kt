/*
 * Builds the handler for a tap on a co-host seat. A tap on the viewer's own seat opens a control
 * popup. Its callbacks disconnect after a confirmation dialog, toggle video or microphone through
 * the view model, open the beauty panel, or flip the camera. A tap on anyone else's seat opens
 * that user's profile.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.popup.cohost.CoHostSpectatorBottomControlPopup
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.zego.beauty.FaceManager
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

fun liveSpectatorSeatClick(fragment: LiveSpectatorFragment): (CoHostSeatBean) -> Unit {
    return { value ->
        val isSelf =
            value.userBasicVo != null && value.userBasicVo!!.userId == AccountSession.getUserId()
        if (isSelf) {
            CoHostSpectatorBottomControlPopup.show(fragment.requireContext(),
                value,
                {
                    // Disconnecting takes two steps: the disconnect itself runs only from the
                    // confirm callback of this dialog.
                    PublicHorizontalTipsPopup.show(
                        fragment.requireContext(),
                        fragment,
                        StringUtils.getString(R.string.prompt),
                        StringUtils.getString(R.string.you_sure_disconnect_microphone),
                        StringUtils.getString(R.string.cancel),
                        StringUtils.getString(R.string.are_you_sure),
                        dismissHide = false,
                        xPopupCallback = disconnectDismissCallback,
                        callback = disconnectMicConfirmed(fragment),
                    )
                },
                { data ->
                    (fragment.viewModel as LiveVideoViewModel).videoSwitch(fragment.anchorId, data)
                },
                { data ->
                    (fragment.viewModel as LiveVideoViewModel).siteMicSwitch(
                        fragment.anchorId,
                        data
                    )
                },
                {
                    // Beauty choices go straight to FaceManager, and the popup is shown as
                    // persistent and bound to the fragment's lifecycle.
                    DialogUtils.autoFragmentHide(
                        BeautyPopup(fragment.requireContext()) { t, id ->
                            FaceManager.setBeautyEvent(t, id)
                        }, fragment
                    ).also {
                        PopupCallStarter.showPersistentPopup(
                            it,
                            lifecycle = fragment.lifecycle
                        )
                    }
                },
                {
                    // Switch between front and back camera only while both streams are active
                    with(fragment.binding.cohostView.streamProxy) {
                        if (this == null
                            || publishStream == null || playStream == null
                        ) return@show
                        // Flips the stored camera flag, applies it to the engine if there is one,
                        // then refreshes the proxy so the view follows.
                        useFrontCamera = !useFrontCamera
                        engine?.useFrontCamera(useFrontCamera)
                        refresh()
                    }
                }
            )
        } else {
            // A seat with no occupant id opens nothing.
            value.userBasicVo?.userId?.let {
                fragment.showUserProfilePopup(
                    it,
                    false
                )
            }
        }
    }
}
