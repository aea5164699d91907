/*
 * Applies a successful consumable use: toasts the response text, shrinks or removes the used entry
 * in the fragment's backpack list, rebuilds the backpack pages, re-requests gifts for the
 * fragment's theme, then runs onComplete.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.resp.back_resp.UseConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackConsumable2Resp
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp
import toast.ToastUtils

class UseConsumableSuccess(
    private val fragment: GiftDialogFragment,
    private val onComplete: (() -> Unit)?,
    private val backpackId: Long
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // The cast throws if the response is not a UseConsumableResp.
        val it = it as UseConsumableResp
        ToastUtils.show(it.showText)

        with(fragment) {
            val backpackGiftIndex = backpackList.indexOfFirst {
                it.backpackId == backpackId
            }

            // If no entry carries this backpackId, only the toast happens and onComplete is not
            // called.
            if (backpackGiftIndex != -1) {
                val backpackGift = backpackList[backpackGiftIndex]

                // An entry with amount 1 or less is simply removed.
                if (backpackGift.amount > 1) {
                    val consumable = backpackGift.userBackpackConsumableResp
                    if (consumable != null) {
                        consumable.backpackIds.remove(backpackId)
                        consumable.expiredTimes.removeAt(0)
                        // Shadows the used id, so the first remaining id becomes the entry's id.
                        // Example: ids [5,7,9], using 5, leaves [7,9], amount 2 and id 7.
                        val backpackId = consumable.backpackIds.firstOrNull()
                        // Re-serialized so the copied entry's JSON matches the shrunk lists.
                        val consumableResp = JsonUtils.moshi
                            .adapter(UserBackpackConsumable2Resp::class.java)
                            .toJson(consumable)

                        val amount = consumable.backpackIds.size.toLong()
                        val expireTime = consumable.expiredTimes.firstOrNull()

                        if (backpackId != null) {
                            backpackList[backpackGiftIndex] = backpackGift.copy(
                                amount = amount,
                                backpackId = backpackId,
                                userBackpackConsumable = consumableResp,
                                expiredTime = expireTime
                            )
                        } else {
                            backpackList.remove(backpackGift)
                        }
                    } else {
                        backpackList.remove(backpackGift)
                    }
                } else {
                    backpackList.remove(backpackGift)
                }

                // Pages are rebuilt from the changed list before gifts are re-requested.
                setBackpackPages(backpackList)
                requestBackpackGifts(theme)
                onComplete?.invoke()
            }
        }
    }
}
