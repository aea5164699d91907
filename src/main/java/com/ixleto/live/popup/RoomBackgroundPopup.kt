/*
 * Shows a bottom sheet with two tabs: backpack room backgrounds the user owns, and shop
 * backgrounds for sale. onCreate binds the layout, sets up both grids and their click handling,
 * then loads both lists through the shared view model. Backpack clicks call useDressUp, which
 * reloads the backpack list on success so the in-use flags come from the server again. A
 * one-second loop in the view model's scope drops expired backpack items while the first tab is
 * showing, and onDestroy must cancel it. The scroll listener sends show and hide payloads to rows
 * entering or leaving the visible range.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.backpack.RoomBackgroundAdapter
import com.ixleto.live.adapter.backpack.RoomBackgroundCommodityAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ViewBindUtils
import com.ixleto.live.databinding.PartyPopupRoomBackgroundBinding
import com.ixleto.live.net.ApiService
import com.ixleto.live.resp.back_resp.PayerShopResp
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.go_resp.UseDressUpBean
import com.ixleto.live.common.util.ViewUtils
import io.grpc.netty.shaded.io.netty.util.internal.n_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import utils.DensityUtils
import com.lxj.xpopup.core.PopupInfo

//房间背景
class RoomBackgroundPopup(context: Context, val mViewModel: BaseViewModel, val video: Boolean) :
    BottomPopupView(context) {

    private val mAdapter: RoomBackgroundAdapter by lazy { RoomBackgroundAdapter() }
    private val mCommodityAdapter: RoomBackgroundCommodityAdapter by lazy {
        RoomBackgroundCommodityAdapter()
    }

    /**
     * 0 means the backpack tab and 1 means the shop tab; updateTabs and the expiry loop both read
     * this value.
     */
    private var tabIndex = 0
    /**
     * The loop runs in viewModelScope, not in the popup's own scope, so it keeps running after the
     * popup closes unless onDestroy cancels this job.
     */
    private var timerJob: Job? = null
    private lateinit var mBinding: PartyPopupRoomBackgroundBinding
    /**
     * Together with lastVisibleItem, this stores the visible range from the previous
     * refreshVisibleItems call. Only rows that leave or enter that range are notified.
     */
    private var firstVisibleItem: Int = 0
    private var lastVisibleItem: Int = 0
    /**
     * Only page 0 of 20 items is requested, and nothing in this class changes these values.
     */
    var pageNumber: Int = 0
    var pageSize: Int = 20


    /**
     * Puts a default item in front of the server list. The default item is marked as selected
     * (check 1) only when no server item has useStatus 1.
     */
    private fun getBackPackRoomBackground() {
        mViewModel.requestLoading(
            {
                ApiService.backpackApi().getBackpackDecorations(7, 1)
            }, {
                val list = arrayListOf<UserBackpackDecorationResp>()
                val check: Long =
                    if (it.firstOrNull { t -> t.useStatus == 1L } != null) {
                        0L
                    } else {
                        1L
                    }
                list.add(createDefaultItem(check))
                list.addAll(it)
                mAdapter.setList(list)
            }, {
                // The failure handler adds the default item only when the list is empty, so a list
                // loaded earlier stays on screen after a failed reload.
                if (mAdapter.data.isEmpty()) {
                    val list = arrayListOf<UserBackpackDecorationResp>()
                    list.add(createDefaultItem(1))
                    mAdapter.setList(list)
                }
            })
    }

    private fun getShoppingRoomBackground() {
        mViewModel.request({
            ApiService.shopApi()
                .getShopCommodityList(0, 7, pageNumber, pageSize)
        }, {
            // The failure handler is empty, so a failed request leaves the shop grid unchanged.
            mCommodityAdapter.setList(it.list)
        }, {})
    }

    fun initListener() {
        DensityUtils.setOnSingleClick(mBinding.effectiveTv, 500) {
            tabIndex = 0
            updateTabs()
        }
        DensityUtils.setOnSingleClick(mBinding.shoppingTv, 500) {
            tabIndex = 1
            updateTabs()
        }
        DensityUtils.setOnSingleClick(mBinding.closeImg, 500) {
            dismiss()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onBackpackItemClick(adapter, view, position)
        }
        mCommodityAdapter.setOnItemClickListener { adapter, view, position ->
            onCommodityItemClick(adapter, view, position)
        }
    }

    /**
     * Builds the local default entry. Its backpackId of -100 is the marker onBackpackItemClick
     * uses to tell it apart from server items. The check value is the last constructor argument.
     */
    private fun createDefaultItem(check: Long): UserBackpackDecorationResp {
        return UserBackpackDecorationResp(
            -100,
            null,
            0,
            0,
            null,
            "",
            "",
            null,
            null,
            null,
            null,
            null,
            "",
            video,
            check
        )
    }

    /**
     * Only values 0 and 1 are handled, and any other index leaves the views unchanged. A
     * background resource of 0 clears the highlight on the tab that is not selected.
     */
    fun updateTabs() {
        when (tabIndex) {
            0 -> {
                mBinding.recycler.visibility = View.VISIBLE
                mBinding.commodityRecycler.visibility = View.GONE
                mBinding.effectiveTv.setBackgroundResource(R.drawable.r24_back_bg_color)
                mBinding.shoppingTv.setBackgroundResource(0)
            }

            1 -> {
                mBinding.recycler.visibility = View.GONE
                mBinding.commodityRecycler.visibility = View.VISIBLE
                mBinding.effectiveTv.setBackgroundResource(0)
                mBinding.shoppingTv.setBackgroundResource(R.drawable.r24_back_bg_color)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.party_popup_room_background
    }

    override fun onCreate() {
        // Must run first, because mBinding is lateinit and every later step uses it.
        mBinding = PartyPopupRoomBackgroundBinding.bind(getPopupImplView())
        mBinding.recycler.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 3)
        }

        mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Posting waits until the current scroll pass is done, so the layout manager
                // reports visible positions that include this scroll.
                mBinding.recycler.post { refreshVisibleItems() }
            }
        })

        mBinding.commodityRecycler.apply {
            adapter = mCommodityAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
        initListener()
        updateTabs()
        initListener()
        getBackPackRoomBackground()
        getShoppingRoomBackground()
        ViewBindUtils.setSpacing(
            mBinding.bottomView,
            0,
            0,
            0,
            ViewUtils.getNavigationBarHeight(context)
        )
        // Cancels any earlier loop before starting a new one, so onCreate never leaves two loops
        // running.
        timerJob?.cancel()
        timerJob = null
        timerJob = mViewModel.viewModelScope.launch {
            while (isActive) {
                delay(1000)
                // Nothing is done while the shop tab is showing or after the popup is dismissed.
                // The loop still wakes up every second until it is cancelled.
                if (tabIndex == 0 && !isDismiss()) {
                    mBinding.recycler.post { removeExpiredItems() }
                }
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        timerJob = null
    }

    private fun removeExpiredItems() {
        // The result of n_2.q() is compared with each item's expiredTime. Items with a null
        // expiredTime are never touched.
        val curTime = n_2.q()
        val removeList = arrayListOf<Int>()
        mAdapter.data.forEachIndexed { index, item ->
            val time = item.expiredTime
            if (time != null) {
                if (time.toLong() - curTime > 0) {
                    // Items that have not expired are rebound with the "notify" payload on every
                    // tick.
                    mAdapter.notifyItemChanged(index, "notify")
                } else {
                    removeList.add(index)
                }
            }

        }
        // Removing from the highest index down keeps the lower indices valid. For example, with
        // indices 2 and 5, removing 5 first leaves index 2 pointing at the same item.
        removeList.sortedDescending().forEach {
            mAdapter.removeAt(it)
        }
    }

    private fun onCommodityItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Redraws the row that was selected before and then the new one, so only one row shows as
        // selected.
        mCommodityAdapter.notifyItemChanged(mCommodityAdapter.selectedPosition)
        mCommodityAdapter.selectedPosition = position
        mCommodityAdapter.notifyItemChanged(position)
        // The selection is updated before this null check, so a position with no item still moves
        // the highlight.
        val commodityItem = mCommodityAdapter.getItemOrNull(position) ?: return
        showCommodityPopup(commodityItem)
    }

    private fun onBackpackItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItemOrNull(position) ?: return
        // Tapping the default item sends dType 0 with the id of the item in use. When nothing is
        // in use, no request is made.
        if (item.backpackId == -100L) {
            val usedItem = mAdapter.data.firstOrNull { t -> t.useStatus == 1L }
            if (usedItem != null && usedItem.backpackId != -100L) {
                useDressUp(0, usedItem.backpackId)
            }
            return
        }
        // Any other item is sent with dType 1 and its own backpackId.
        useDressUp(1, item.backpackId)
    }

    private fun showCommodityPopup(commodityItem: PayerShopResp) {
        val popupInfo = PopupInfo()
        popupInfo.isCenterHorizontal = true
        popupInfo.autoOpenSoftInput = false
        popupInfo.enableDrag = true
        popupInfo.hasShadowBg = false
        popupInfo.hasNavigationBar = false
        val popupView: BasePopupView = CommodityPopup(
            context,
            mViewModel,
            commodityItem,
            true,
            {
            },
            {
                // This callback reloads the backpack list, and the next one switches back to the
                // backpack tab. Together they let the owned grid show its current state.
                getBackPackRoomBackground()
            },
            {
                tabIndex = 0
                updateTabs()
            })
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    fun useDressUp(dType: Int, backpackId: Long) {
        val dressUpBean = UseDressUpBean(backpackId, dType)
        mViewModel.requestLoading({
            ApiService.backpackApi().useDressUp(dressUpBean)
        }, {
            // There is no failure handler, so a failed request leaves the list as it was.
            getBackPackRoomBackground()
        })
    }

    private fun refreshVisibleItems() {
        // The cast works because GridLayoutManager extends LinearLayoutManager.
        val manager = mBinding.recycler.layoutManager as LinearLayoutManager
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        // Example: the old range is 3..8 and the new range is 6..11. Rows 3, 4 and 5 get "hide",
        // and rows 9, 10 and 11 get "show".
        if ((firstVisibleItem != firstItem) || (lastVisibleItem != lastItem)) {
            if (firstItem > firstVisibleItem) {
                for (i in firstVisibleItem until firstItem) {
                    mAdapter.notifyItemChanged(i, "hide")
                }
            }
            if (firstItem < firstVisibleItem) {
                for (i in firstItem until firstVisibleItem) {
                    mAdapter.notifyItemChanged(i, "show")
                }
            }
            if (lastItem > lastVisibleItem) {
                for (i in lastVisibleItem + 1..lastItem) {
                    mAdapter.notifyItemChanged(i, "show")
                }
            }
            if (lastItem < lastVisibleItem) {
                for (i in lastItem + 1..lastVisibleItem) {
                    mAdapter.notifyItemChanged(i, "hide")
                }
            }
            firstVisibleItem = firstItem
            lastVisibleItem = lastItem

        }
    }

    companion object {

        /**
         * Opens the popup with a draggable sheet, no dimmed background, no soft input and no
         * navigation-bar handling.
         */
        fun show(context: Context, mViewModel: BaseViewModel, video: Boolean) {
            val popupInfo = PopupInfo()
            popupInfo.isCenterHorizontal = true
            popupInfo.autoOpenSoftInput = false
            popupInfo.hasShadowBg = false
            popupInfo.enableDrag = true
            popupInfo.hasNavigationBar = false
            val popupView: BasePopupView = RoomBackgroundPopup(context, mViewModel, video)
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

}
