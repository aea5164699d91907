/*
 * On success, shows the follower_succeed toast and sets the header's follower state to true
 * without reading the success value.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.translation.R
import toast.ToastUtils

internal class BasePartySpectatorFragmentInitObserver4_1(val fragment: BasePartySpectatorFragment<*, *>) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        fragment.mPartyBinding.vHeader.setUserFollower(true)
    }
}
