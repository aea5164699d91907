package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftPagerAdapter
import com.ixleto.live.resp.back_resp.GiftBean

/**
 * Drops an expired gift from the gift list and pager, reselecting if needed.
 */
internal class GiftDialogFragmentInitPage2(
    private val fragment: GiftDialogFragment,
    private val adapter: GiftPagerAdapter,
) : (GiftBean) -> Unit {
    override fun invoke(expiredGift: GiftBean) {
        val currentSelected = fragment.selectedGift
        val selectedBean = currentSelected?.gift
        // If currently selected gift is expired, clear selection
        if (currentSelected != null && selectedBean != null && selectedBean.id == expiredGift.id) {
            fragment.selectedGift = null
        }
        // Remove from the gift list
        fragment.giftList.removeAll { gift -> gift.id == expiredGift.id }
        // Remove expired gift from all pages in the list adapter
        val newList = adapter.data.map { page ->
            page.filterNot { gift -> gift.id == expiredGift.id }
        }.filter { page -> page.isNotEmpty() }
        adapter.setList(newList)
        adapter.resetSelection()
        // The indicator is updated before and after selection, since selecting a page gift may
        // change the current page.
        fragment.updateIndicator()
        fragment.selectPageGift(adapter)
        fragment.updateIndicator()
        val newSelected = fragment.selectedGift?.gift
        // Refresh banner for the selected gift
        fragment.showBanner(newSelected?.banner)
    }

}
