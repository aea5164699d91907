/*
 * While the send-gift widget is visible, plays a fadeOut animator on it and inserts the payload's
 * gifts at adapter index 0; otherwise the payload is ignored.
 */
package com.ixleto.live.ui.live.fragment

import androidx.core.view.isVisible
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean

internal fun CallVideoFragment.updateGiftList(giftListPayloadBean: GiftListPayloadBean) {
    if (binding.widgetSendGift.isVisible) {
        playAnimators(listOf(fadeOut(binding.widgetSendGift)))
        giftAdapter.addData(0, giftListPayloadBean.gifts)
        giftAdapter.notifyDataSetChanged()
    }
}
