/*
 * Uses a backpack consumable by its backpackId with a null user.
 * GiftDialogFragmentInitListener6_1_1_1 is passed as the callback, and it refreshes the room's
 * gift data.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.resp.back_resp.UserBackpackGiftResp

internal class GiftDialogFragmentInitListener6_1_1(
    private val fragment: GiftDialogFragment,
    private val resp: UserBackpackGiftResp,
) : () -> Unit {
    override fun invoke() {
        fragment.useConsumable(resp.backpackId, null,
            GiftDialogFragmentInitListener6_1_1_1(fragment))
    }

}
