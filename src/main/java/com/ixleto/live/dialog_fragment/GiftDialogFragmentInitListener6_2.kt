/*
 * Uses a backpack consumable on one chosen user, sending the entry's backpackId and that user's
 * id. The callback is empty, so unlike the no-target path nothing is refreshed.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp

internal class GiftDialogFragmentInitListener6_2(
    private val fragment: GiftDialogFragment,
    private val resp: UserBackpackGiftResp,
    private val vo: UserBasicVo,
) : () -> Unit {
    override fun invoke() {
        fragment.useConsumable(resp.backpackId, vo.userId, {})
    }

}
