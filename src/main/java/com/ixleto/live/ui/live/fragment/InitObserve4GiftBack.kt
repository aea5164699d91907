/*
 * Pushes a backpack gift's remaining amount to the gift dialog; sends without a backpackId skip
 * it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.SendGiftBackBean

internal fun CallVideoFragment.initObserve4GiftBack(): (SendGiftBackBean) -> Unit = {
    if (null != it.backpackId) {
        // Remaining backpack amount comes from ext["backpackAccount"]["amount"]
        val amount = it.ext?.get("backpackAccount")
            ?.let { (it as? Map<*, *>)?.get("amount") }
            ?.toString()?.toDoubleOrNull()?.toLong()
        val giftId = it.backpackId?.toLong() ?: 0L
        // The amount text goes through Double to Long, so "2.9" becomes 2 and "abc" becomes null,
        // which skips the update.
        if (amount != null) {
            giftDialog.updateBackpackAmount(giftId, amount.toLong())
        }
    }
}
