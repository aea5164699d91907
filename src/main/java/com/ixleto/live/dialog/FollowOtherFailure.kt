/*
 * A result handler that ignores its argument and reports false to the listener.
 */
package com.ixleto.live.dialog

internal class FollowOtherFailure(private val onVideoDataListener: (Boolean) -> Unit) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        onVideoDataListener.invoke(false)
    }
}
