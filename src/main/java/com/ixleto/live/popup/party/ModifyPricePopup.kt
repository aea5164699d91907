/*
 * Lets the user pick an asset type and then a price for it from partyGameResp.prices, and reports
 * the pair through onOk. A horizontal title list shows one entry per asset type, and a horizontal
 * price list shows the prices of the selected entry. Each adapter is told its selected row by
 * index. onCreate preselects the entry matching gameAsset and the price matching gamePrice, and
 * falls back to index 0 when either is not found. Tapping a title reloads the price list and
 * resets the price choice to its first row.
 */
package com.ixleto.live.popup.party

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.party.ModifyPriceAdapter
import com.ixleto.live.adapter.party.ModifyPriceTitleAdapter
import com.ixleto.live.databinding.PopupModifyPriceBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.lxj.xpopup.core.PopupInfo
import ui.setOnSingleClick

class ModifyPricePopup(
    context: Context,
    val partyGameResp: PartyGameResp,
    private val gameAsset: Int?,
    private val gamePrice: Long?,
    private val onOk: (assetType: Int, price: Long) -> Unit
) : CenterPopupView(context) {
    private lateinit var mBinding: PopupModifyPriceBinding
    var selectedTitleIndex = 0 // 当前选中的标题索引
    var selectedPriceIndex = 0 // 当前选中的价格索引
    val mAdapter: ModifyPriceAdapter by lazy { ModifyPriceAdapter() }
    val mTitleAdapter: ModifyPriceTitleAdapter by lazy { ModifyPriceTitleAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_modify_price
    }

    override fun onCreate() {
        mBinding = PopupModifyPriceBinding.bind(popupImplView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectedPriceIndex = position
            mAdapter.selectedPosition = selectedPriceIndex
            mAdapter.notifyDataSetChanged()
        }
        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            selectedTitleIndex = position
            mTitleAdapter.selectedPosition = selectedTitleIndex
            mTitleAdapter.notifyDataSetChanged()
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            // The price choice resets to the first row before loading. If the new entry's prices
            // are null, the list stays empty and OK will report a price of 0.
            selectedPriceIndex =0
            partyGameResp.prices[selectedTitleIndex].prices?.let {
                mAdapter.addData(it)
                mAdapter.selectedPosition = selectedPriceIndex
                mAdapter.notifyDataSetChanged()
            }
        }
        mBinding.modRecycler.itemAnimator = null
        mBinding.modRecycler.adapter = mAdapter
        mBinding.modRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.titleRecycler.itemAnimator = null
        mBinding.titleRecycler.adapter = mTitleAdapter
        mBinding.titleRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.ok.setOnSingleClick(500) {
            dismiss()
            // The popup is dismissed first in every case. onOk is skipped only when no title row
            // exists at the selected index, while a missing price row is reported as 0L.
            val title = mTitleAdapter.data.getOrNull(selectedTitleIndex) ?: return@setOnSingleClick
            onOk.invoke(
                title.assetType,
                mAdapter.data.getOrElse(selectedPriceIndex) { 0L }
            )
        }
        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }
        mTitleAdapter.addData(partyGameResp.prices)
        val currentAssetType = gameAsset
        // Example: gameAsset 2 with titles of asset types 1 and 2 selects index 1. A null or
        // unknown gameAsset makes indexOfFirst return -1, which falls back to 0.
        selectedTitleIndex = mTitleAdapter.data.indexOfFirst {
            it.assetType == currentAssetType
        }.takeIf { it != -1 } ?: 0
        mTitleAdapter.selectedPosition = selectedTitleIndex
        mTitleAdapter.notifyDataSetChanged()
        partyGameResp.prices.getOrNull(selectedTitleIndex)?.prices?.let {
            mAdapter.addData(it)
            // The price uses the same fallback: gamePrice 500 against prices 100 and 200 is not
            // found, so the first price is preselected.
            selectedPriceIndex = mAdapter.data.indexOfFirst {
                it == gamePrice
            }.takeIf { it != -1 } ?: 0
            mAdapter.selectedPosition = selectedPriceIndex
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun show(
            context: Context,
            partyGameResp: PartyGameResp,
            gameAsset: Int?,
            gamePrice: Long?,
            onOk: (assetType: Int, price: Long) -> Unit
        ) {
            val popupInfo = PopupInfo()
            // Each call creates a new popup and PopupInfo, set to be destroyed once dismissed and
            // to close on an outside touch.
            popupInfo.isDestroyOnDismiss = true
            popupInfo.isDismissOnTouchOutside = true
            ModifyPricePopup(context,  partyGameResp,  gameAsset, gamePrice,onOk).apply {
                this.popupInfo = popupInfo
            }.show()
        }
    }
}
