/*
 * Zero-argument callback that opens the gift dialog for the user built from mLiveInfo by
 * toUserBasic.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class RedBagGiftAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.mGiftDialogProxy.showGiftDialog(fragment.mLiveInfo.toUserBasic())
    }
}
