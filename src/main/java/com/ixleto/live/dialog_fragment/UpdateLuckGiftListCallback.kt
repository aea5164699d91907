/*
 * Passes the stored pager adapter to the fragment's selectPageGift and ignores the gift argument.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftPagerAdapter
import com.ixleto.live.resp.back_resp.GiftBean

internal class UpdateLuckGiftListCallback(
  private val fragment: GiftDialogFragment,
  private val greenGiftPagerAdapter: GiftPagerAdapter,
) : (GiftBean) -> Unit {
  override fun invoke(it: GiftBean) {
    fragment.selectPageGift(greenGiftPagerAdapter)
  }
}
