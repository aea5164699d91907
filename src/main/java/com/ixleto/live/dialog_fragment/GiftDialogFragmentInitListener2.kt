/*
 * Handles a tap on the backpack toggle: it switches the gift dialog from the regular gift pages to
 * the backpack pager, hides the new-item red dot and sends the flag update, and starts loading
 * backpack gifts for the current scene. It then restyles the header, hides the count input and
 * keyboard, rebuilds the page indicator with one dot per backpack page, and restores or picks a
 * selected gift. The selection comes from the backpack adapter's selectedPage and selectedItem and
 * that page's view holder, and is written into fragment.selectedGift before syncNumSelection
 * refreshes the count picker.
 */
package com.ixleto.live.dialog_fragment

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.gift.GiftPagerBackPackAdapter
import com.ixleto.live.common.network.request
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp
import com.ixleto.live.resp.bean.GiftSendBean

internal class GiftDialogFragmentInitListener2(
    private val fragment: GiftDialogFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.mBinding.giftBannerView.visibility = View.GONE
        // 切换到背包模式时，清除已选礼物
        fragment.selectedGift = null
        fragment.isBackpackMode = true
        fragment.mBinding.backpackRed.visibility = View.GONE
        // The red dot is already hidden on the previous line, so the view does not depend on this
        // request's outcome; the second lambda is empty.
        fragment.getViewModel().request({
            putBackGiftRed1()
        }, {
        })
        fragment.requestBackpackGifts(fragment.giftScene)
        // While the backpack is shown, both the title page and the title adapter get -1 instead of
        // a real tab index.
        fragment.showTitlePage(-1)
        fragment.getTitleAdapter().setSelectedType(-1)
        fragment.mBinding.viewPageBackpack.visibility = View.VISIBLE
        fragment.mBinding.allTv.visibility = View.VISIBLE
        fragment.mBinding.giftSelectImg.visibility = View.GONE
        fragment.mBinding.allTv.background = null
        fragment.mBinding.allTv.setTextColor(ColorUtils.getColor(R.color.fff_70))
        fragment.mBinding.knapsackImg.setImageResource(R.drawable.ic_knapsack_open)
        fragment.setNumInputVisible(false)
        fragment.hideKeyboard()
        val backpackAdapter = fragment.getBackpackAdapter()
        // With an empty backpack the indicator is cleared and no gift is chosen, so selectedGift
        // stays null from the reset above.
        if (backpackAdapter.data.isEmpty()) {
            fragment.getIndicatorAdapter().setList(emptyList())
        } else {
            // One placeholder string per page gives the indicator its dot count (3 backpack pages
            // give 3 dots), and the dot for the pager's current page is then marked selected.
            fragment.getIndicatorAdapter().setList(List(backpackAdapter.data.size) { "" })
            val cur = fragment.mBinding.viewPageBackpack.currentItem
            fragment.getIndicatorAdapter().apply {
                selectedPosition = cur
                notifyDataSetChanged()
            }
            val backpackAdapter = fragment.getBackpackAdapter()
            val selectedPage = backpackAdapter.selectedPage
            val selectedItem = backpackAdapter.selectedItem

            // Restore selection or select first item
            if (selectedPage != -1 && selectedItem != -1) {
                // The item is read through the live view holder of the stored page. If that page
                // is not bound, findViewHolderForAdapterPosition returns null, resp becomes null
                // and the code falls back to the first item.
                val holder =
                    fragment.getBackpackAdapter().recyclerView.findViewHolderForAdapterPosition(
                        selectedPage
                    )
                val adapter = fragment.getBackpackAdapter()
                val resp =
                    if (holder is GiftPagerBackPackAdapter.ViewHolder) holder.wallAdapter?.getItemOrNull(
                        selectedItem
                    ) as UserBackpackGiftResp? else null
                if (resp != null) {
                    // A restored selection always starts at count 1, the same quantity passed to
                    // GiftSendBean.
                    adapter.setSelectedNumber(1)
                    fragment.selectedGift = GiftSendBean(
                        resp.backpackType,
                        resp.giftBeanNoNull,
                        1,
                        backpackId = resp.backpackId
                    )
                    fragment.showSource(resp.description)
                } else {
                    // Select first item
                    val firstPage = fragment.getBackpackAdapter().data.getOrNull(0)
                    if (!firstPage.isNullOrEmpty()) {
                        val firstItem = firstPage[0]
                        // The adapter's stored selection is reset before the first gift of page 0
                        // becomes selectedGift; if page 0 is empty, nothing is selected.
                        fragment.getBackpackAdapter().resetSelection()
                        fragment.selectedGift = GiftSendBean(
                            firstItem.backpackType,
                            firstItem.giftBeanNoNull,
                            1,
                            backpackId = firstItem.backpackId
                        )
                        fragment.showSource(firstItem.description)
                    }
                }
            } else {
                // Select first item
                val firstPage = fragment.getBackpackAdapter().data.getOrNull(0)
                if (!firstPage.isNullOrEmpty()) {
                    val firstItem = firstPage[0]
                    fragment.getBackpackAdapter().resetSelection()
                    fragment.selectedGift = GiftSendBean(
                        firstItem.backpackType,
                        firstItem.giftBeanNoNull,
                        1,
                        backpackId = firstItem.backpackId
                    )
                    fragment.showSource(firstItem.description)
                }
            }
        }
        // This runs on every path, including an empty backpack, so the count picker follows the
        // final selectedGift.
        fragment.syncNumSelection()
    }

}
