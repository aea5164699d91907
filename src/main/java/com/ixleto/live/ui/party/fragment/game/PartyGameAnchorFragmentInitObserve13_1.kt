/*
 * Stateless handler that shows the success toast matching the returned state: "locked" when lock
 * is true, "unlocked" otherwise.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.translation.R
import toast.ToastUtils

internal object PartyGameAnchorFragmentInitObserve13_1 : (LiveSiteLockMessage) -> Unit {
    override fun invoke(it: LiveSiteLockMessage) {
        if (it.lock) {
            ToastUtils.show(R.string.locked_successfully)
        } else {
            ToastUtils.show(R.string.unlocking_successful)
        }
    }
}
