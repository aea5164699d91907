/*
 * Forwards each beauty setting change, an item and its level, straight to FaceManager with no
 * checks of its own.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.BeautyItem
import com.ixleto.live.utils.zego.beauty.FaceManager

internal object BeautyEventHandler : Function2<BeautyItem, Long, Unit> {
    override fun invoke(item: BeautyItem, level: Long) {
        FaceManager.setBeautyEvent(item, level)
    }
}
