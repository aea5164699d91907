/*
 * Shows a toast for a successful lock change, picking its text from the message's lock flag.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.translation.R
import toast.ToastUtils

internal object InitObserveLockSuccessLambda :
    Function1<LiveSiteLockMessage, Unit> {

    override fun invoke(p1: LiveSiteLockMessage) {
        // true gives the locked text; false gives the unlocking text.
        if (p1.lock) {
            ToastUtils.show(R.string.locked_successfully)
        } else {
            ToastUtils.show(R.string.unlocking_successful)
        }
    }
}
