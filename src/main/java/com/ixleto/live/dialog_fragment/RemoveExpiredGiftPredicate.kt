/*
 * Matches every list entry whose id equals the expired gift's id, duplicates included.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.resp.back_resp.GiftBean

internal class RemoveExpiredGiftPredicate(
  private val expiredGift: GiftBean,
) : (GiftBean) -> Boolean {
  override fun invoke(item: GiftBean): Boolean = item.id == expiredGift.id
}
