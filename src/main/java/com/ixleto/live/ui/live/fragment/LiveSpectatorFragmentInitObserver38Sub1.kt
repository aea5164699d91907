/*
 * On success, shows a confirmation toast, starts the view model's apply countdown and, when live
 * info is present, opens the co-host bottom popup with two callbacks that cancel or restart that
 * countdown. coHostApplyTime is shared with those callbacks, which set it to 0 or to the current
 * server time.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.popup.cohost.CoHostBottomPopup
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal class LiveSpectatorFragmentInitObserver38Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastUtils.showMessage(R.string.connecting_microphone_successful_accept_it)

        fragment.viewModel.startApplyForCountdown()

        fragment.mLiveInfo?.let { data ->
            CoHostBottomPopup.show(
                fragment.requireContext(),
                fragment.viewModel,
                data.liveId,
                0,
                fragment.coHostApplyTime,
                LiveSpectatorFragmentInitObserver38Sub1Sub1Sub1(fragment),
                LiveSpectatorFragmentInitObserver38Sub1Sub1Sub2(fragment)
            )
        }

        // This runs after the popup is created, so the popup gets the previous coHostApplyTime
        // (for example 0 after a cancel), and the field then holds the current server time.
        fragment.coHostApplyTime = CacheUtil.getCurrentServerTime()


    }
}
