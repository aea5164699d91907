/*
 * On a successful follow, it reports true to the listener, then shows a short toast with the
 * follow-succeeded string.
 */
package com.ixleto.live.dialog

import toast.ToastUtils

internal class FollowOtherSuccess(private val onVideoDataListener: (Boolean) -> Unit) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        onVideoDataListener.invoke(true)
        ToastUtils.showShort(com.ixleto.live.translation.R.string.follower_succeed)
    }
}
