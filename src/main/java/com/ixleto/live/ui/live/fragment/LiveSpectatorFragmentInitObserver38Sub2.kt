/*
 * Handles a failed request: one specific error code opens a prompt popup with cancel and follow
 * buttons, and any other code shows the exception's errorMsg as an error toast.
 */
package com.ixleto.live.ui.live.fragment

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.AppException
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal class LiveSpectatorFragmentInitObserver38Sub2(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Only this exact errCode gets the popup. Touching outside does not dismiss it, and its
        // right button runs Observer38Sub2Sub1, which calls addLiveFollow.
        if (it.errCode == 982000077) {
            PublicHorizontalTipsPopup.show(
                fragment.requireContext(),
                null,
                StringUtils.getString(R.string.prompt),
                StringUtils.getString(R.string.connect_microphone_following_anchor),
                StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.cliek_follower),
                touchOutsideDismiss = false,
                rightCallback = LiveSpectatorFragmentInitObserver38Sub2Sub1(fragment)
            )
        } else {
            ToastUtils.showError(it.errorMsg)
        }
    }
}
