/*
 * Shows purchasable items from CommodityModel in a two-column grid inside a refresh-capable list,
 * with pull-to-refresh turned off. Data loads when loadData calls onRefresh, and results reach the
 * adapter through the list's bind/observe on mViewModel.result. Tapping an item highlights it and
 * opens a CommodityPopup for that item and the room id. The popup's callbacks are forwarded to the
 * two hooks the host fragment can set.
 */
package com.ixleto.live.dialog_fragment.room_background.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixleto.live.R
import com.ixleto.live.adapter.backpack.RoomBackgroundCommodityAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentRoomBackgroundShoppingBinding
import com.ixleto.live.popup.CommodityPopup
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.viewmodel.backpack.CommodityModel
import com.lxj.xpopup.core.PopupInfo

class RoomBackgroundShoppingFragment : BaseVbFragment<CommodityModel, FragmentRoomBackgroundShoppingBinding>() {

    private val commodityAdapter by lazy { RoomBackgroundCommodityAdapter(this) }

    /**
     * Null when no arguments were passed or the "roomId" key is absent; it is handed to the popup
     * as is.
     */
    private val roomId by lazy { getArguments()?.getString("roomId") }

    /**
     * Set by the host; each is invoked with ?., so an unset hook does nothing.
     */
    var onUseCallback: (() -> Unit)? = null
    var onBuySuccessCallback: (() -> Unit)? = null

    override fun loadData() {
        mViewModel.onRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.page = 7
        mBinding.commodityRecycler.setEnableRefresh(false)
        mBinding.commodityRecycler.showEmptyState(R.drawable.family_empty, getString(com.ixleto.live.translation.R.string.no_hava_data))
        mBinding.commodityRecycler.recycler.let {
            // With no animator, the notifyItemChanged calls in onCommodityClick redraw the
            // selection without a change animation.
            it.itemAnimator = null
            it.adapter = commodityAdapter
            it.layoutManager = GridLayoutManager(it.context, 2)
        }
        mBinding.commodityRecycler.bind(commodityAdapter, mViewModel).observe(this, mViewModel.result, null)
        commodityAdapter.setOnItemClickListener { _, _, position ->
            onCommodityClick(position)
        }
    }

    private fun onCommodityClick(position: Int) {
        commodityAdapter.apply {
            // The old position is refreshed before and the new one after the update, so the old
            // highlight is cleared and the new one drawn.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
        // If no item exists at the position, the selection still moves but no popup opens.
        val item = commodityAdapter.getItemOrNull(position) as? PayerShopResp ?: return
        val popupOptions = PopupInfo()
        popupOptions.isMoveUpToKeyboard = false
        popupOptions.isDestroyOnDismiss = true
        popupOptions.hasShadowBg = false
        popupOptions.enableDrag = false
        // Two of the three callbacks invoke onBuySuccessCallback; the middle one invokes
        // onUseCallback.
        val popup = CommodityPopup(requireActivity(), mViewModel, item, true, roomId, {
            onBuySuccessCallback?.invoke()
        }, {
            onUseCallback?.invoke()
        }, {
            onBuySuccessCallback?.invoke()
        })
        popup.popupInfo = popupOptions
        popup.show()
    }

}
