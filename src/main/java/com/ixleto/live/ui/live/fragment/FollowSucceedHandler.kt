/*
 * After a follow succeeds, shows a confirmation toast, then tells the message panel's base message
 * and the header view to mark the follow.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

class FollowSucceedHandler(
    private val fragment: GameCallVideoFragment
) : Lambda<Unit>(1), (Any) -> Unit {
    /**
     * The argument is ignored; only the fact of success matters here.
     */
    override fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        fragment.binding.vMessage.getMBinding().baseMessage.onFollowed()
        fragment.binding.vHeader.onFollowed()
    }
}
