/*
 * Sends a free gift to the anchor of the loaded live, converting the live info into a basic user
 * record for the view model.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

internal class SendFreeGiftAction(
    private val fragment: LiveSpectatorFragment
) : (UserFreeGiftResp) -> Unit {
    override fun invoke(data: UserFreeGiftResp) {
        val anchor = fragment.mLiveInfo?.toUserBasic()
        val liveId = fragment.mLiveInfo?.liveId
        // The gift goes out only when both the anchor record and liveId are non-null.
        if (anchor != null && liveId != null) {
            fragment.viewModel.sendFreeGift(anchor, data, liveId)
        }
    }
}
