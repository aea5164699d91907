/*
 * Picks the toast from the message's lock flag. True shows the locked-successfully string and
 * false shows the unlocking-successful one. No other part of the message is used.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal object InitObserver12Success : Lambda<Unit>(1), (LiveSiteLockMessage) -> Unit {

    override fun invoke(message: LiveSiteLockMessage) {
        if (message.lock) {
            val i = R.string.locked_successfully
            ToastUtils.show(i)
        } else {
            val i2 = R.string.unlocking_successful
            ToastUtils.show(i2)
        }
    }
}
