/*
 * Stateless singleton that forwards each beauty-item change, with its effect value, straight to
 * FaceManager.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.BeautyItem
import com.ixleto.live.utils.zego.beauty.FaceManager

internal object BeautyEventHandler : Function2<BeautyItem, Long, Unit> {
    override fun invoke(item: BeautyItem, effectData: Long) {
        FaceManager.setBeautyEvent(item, effectData)
    }
}
