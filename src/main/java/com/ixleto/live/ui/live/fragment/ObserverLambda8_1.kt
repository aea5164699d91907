/*
 * Reacts to a successful result by showing the follow-success toast, then refreshes the message
 * view and the header's follow state.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlin.jvm.internal.Lambda

internal class ObserverLambda8_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        fragment.mBinding.vMessage.messageView.onFollowSuccess()
        fragment.mBinding.vHeader.updateFollowState()
    }
}
