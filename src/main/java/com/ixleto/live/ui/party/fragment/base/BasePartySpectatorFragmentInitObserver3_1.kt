/*
 * On success, shows the follower_succeed toast and then refreshes the fragment's message view
 * list, ignoring the success value itself.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.translation.R
import toast.ToastUtils

internal class BasePartySpectatorFragmentInitObserver3_1(val fragment: BasePartySpectatorFragment<*, *>) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        fragment.messageView.refreshList()
    }
}
