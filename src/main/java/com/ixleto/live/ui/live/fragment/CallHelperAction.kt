/*
 * A callback that calls showCallBack on the fragment's callHelper when one is set.
 */
package com.ixleto.live.ui.live.fragment

class CallHelperAction(private val target: CallCheckFragment) : Function0<Unit> {
    override fun invoke() {
        target.callHelper?.showCallBack()
    }
}
