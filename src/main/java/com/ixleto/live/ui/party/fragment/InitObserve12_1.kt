/*
 * Shows a toast confirming the lock change; the message's lock flag picks the locked or the
 * unlocked text.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.translation.R
import toast.ToastUtils

class InitObserve12_1 : (LiveSiteLockMessage) -> Unit {
    override fun invoke(message: LiveSiteLockMessage) {
        if (message.lock) ToastUtils.show(R.string.locked_successfully) else ToastUtils.show(R.string.unlocking_successful)
    }
}
