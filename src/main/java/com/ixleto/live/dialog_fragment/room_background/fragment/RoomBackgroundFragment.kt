package com.ixleto.live.dialog_fragment.room_background.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentRoomBackgroundBinding
import com.ixleto.live.dialog.RoomDiyBackgroundDetailDialog
import com.ixleto.live.resp.back_resp.UploadTimesConfig
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.back_resp.UserPartyBackgroundVo
import com.ixleto.live.ui.backpack.fragment.BackpackFragment
import com.ixleto.live.ui.backpack.fragment.BackpackParentFragment
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.viewmodel.RoomBackgroundViewModel
import ui.onSingleClick

/**
 * Hosts the room background picker as a tab bar over a non-swipeable ViewPager2. In popup mode the
 * pages are backpack, shop and DIY; otherwise they are backpack and DIY. It passes the backpack
 * and DIY pages' buy and use events on to its own listener, and the companion clears whichever
 * page's in-use item the other page replaced.
 */
class RoomBackgroundFragment : BaseVbFragment<RoomBackgroundViewModel, FragmentRoomBackgroundBinding>(),
    BackpackParentFragment {


    /**
     * Yields null only when there is no arguments bundle; a bundle without the key gives 0.
     */
    private val anchorId by lazy {
        arguments?.getLong("anchorId")
    }

    private val roomId by lazy {
        arguments?.getString("roomId")
    }

    private val isPopup by lazy {
        // Popup mode is assumed both when the key is missing and when there are no arguments.
        arguments?.getBoolean("isPopup", true) ?: true
    }

    
    /**
     * Page index follows insertion order in initView, which is what selectTab's index mapping
     * relies on.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Category 7 ties this backpack page to room backgrounds; its buy and use events reach
     * onBuySuccess and onUse below, which relay them outward.
     */
    val backpackFragment: BackpackFragment by lazy {
        BackpackFragment().apply {
            arguments = bundleOf(
                "type" to 7L,
                "isPopup" to isPopup,
                "roomId" to roomId
            )
            listener = this@RoomBackgroundFragment
            // The backpack page calls this after a background change to clear the DIY page's
            // in-use item.
            roomBackgroundCallback = RoomBackgroundSelectListener(
                this@RoomBackgroundFragment, 0)
        }
    }

    /**
     * Its DIY items use their slot position as the only identifier, so that value is reused for
     * both ids in the synthesized decoration below.
     */
    private val diyFragment: RoomBackgroundDiyFragment by lazy {
        RoomBackgroundDiyFragment().apply {
            arguments = bundleOf(
                "anchorId" to anchorId,
                "isPopup" to isPopup,
                "roomId" to roomId
            )
            // A DIY background is passed upward as a backpack decoration of category 7, with its
            // position filling both backpackId and decorationId.
            onBackgroundSelected = { vo: UserPartyBackgroundVo ->

                this@RoomBackgroundFragment.listener?.onUse(
                    UserBackpackDecorationResp(
                        backpackId = vo.position.toLong(),
                        decorationId = vo.position.toLong(),
                        decorationType = 7L,
                        displayUrl = vo.background.toString(),
                        effectDisplayUrl = vo.background,
                        name = "",
                        received = false,
                        useStatus = vo.useStatus
                    )
                )
            }
            // The DIY page calls this after a background change to clear the backpack page's
            // in-use item.
            listener = RoomBackgroundSelectListener(
                this@RoomBackgroundFragment, 1)
        }
    }


    /**
     * Events are dropped when no outer listener has been set.
     */
    override fun onBuySuccess(id: Long) {

        listener?.onBuySuccess(id)
    }

    override fun onUse(resp: UserBackpackDecorationResp) {

        listener?.onUse(resp)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // 1. 将所有Fragment添加到列表中
        fragments.add(backpackFragment)
        // Only popup mode gets the shop page and loads backpack data along with the DIY list; the
        // backpack list is filled solely by the diyAndBackpackResult observer below.
        if (isPopup) {
            fragments.add(RoomBackgroundShoppingFragment().apply {
                arguments = bundleOf(
                    "roomId" to roomId
                )
                // After a purchase the user is returned to the backpack tab, where the bought item
                // appears.
                onBuySuccessCallback = {
                    // 切换到背包页
                    selectTab(0)
                    this@RoomBackgroundFragment.mBinding.vp.setCurrentItem(0)
                }
                // The backpack page reloads only if its category 7 is the one selected.
                onUseCallback = {
                    // 刷新背包数据
                    backpackFragment.refreshIfSelected(7L)
                }
            })
            viewModel.loadDiyAndBackpack(roomId)
        } else {
            // Outside popup mode the help icon replaces the shop tab, so tab 2 cannot be reached.
            mBinding.ivWhat.visibility = View.VISIBLE
            mBinding.shoppingTv.visibility = View.GONE
            viewModel.loadBackgroundDiy(roomId)
        }
        fragments.add(diyFragment)
        
        // 2. 设置ViewPager2的adapter并禁止滑动
        mBinding.vp.adapter = ViewPagerAdapter(this, fragments)
        // Keeping every page alive means their adapters keep their state while the user switches
        // tabs.
        mBinding.vp.offscreenPageLimit = fragments.size
        // Swiping is disabled, so pages change only through selectTab.
        mBinding.vp.isUserInputEnabled = false
        
        // 3. 设置默认选中第一个按钮
        selectTab(currentTab)
        
        // 4. 设置点击事件
        mBinding.effectiveTv.onSingleClick(500) { selectTab(0) }
        // Tab index 2 is the shop, which sits at page 1 in popup mode; see the mapping in
        // selectTab.
        mBinding.shoppingTv.onSingleClick(500) { selectTab(2) }
        mBinding.tvCustom.onSingleClick(500) { selectTab(1) }
        // Does nothing until diyBackgroundList has succeeded and filled uploadTimesConfig.
        mBinding.ivWhat.onSingleClick(500) {
            uploadTimesConfig?.let {
                RoomDiyBackgroundDetailDialog.show(requireContext(), it)
            }
        }

        // 1.1 观察背景和背包
        viewModel.diyAndBackpackResult.observe(this) { backImageAndBackpack ->
            // 处理背景和背包数据
            val detail = backImageAndBackpack.first?.list?.find {
                // A DIY background in use (useStatus equal to one) means the backpack must not
                // fall back to its default item; with no DIY list or no match, useDefault is true.
                CommonUtils2.isLongEqualToOne(it.useStatus)
            }
            if (detail == null) {
                backpackFragment.setBackpackList(
                    backImageAndBackpack.second ?: emptyList(),
                    useDefault = true
                )
            } else {
                backpackFragment.setBackpackList(
                    backImageAndBackpack.second ?: emptyList(),
                    useDefault = false
                )
            }

        }

        // Only the success branch is handled; loading and error states leave uploadTimesConfig
        // unchanged.
        viewModel.diyBackgroundList.observe(this) { resultState ->
            // 处理 DIY 背景列表
            parseState(
                resultState = resultState,
                onSuccess = {detail->
                    uploadTimesConfig = detail.uploadTimesConfig
                },
            )
        }


    }

    var uploadTimesConfig: UploadTimesConfig? = null

    var listener: BackpackParentFragment? = null

    /**
     * Read once in initView to choose the starting tab, so it must be set before the view is
     * created; selectTab does not update it.
     */
    var currentTab = 0

    /**
     * 切换选中状态
     * @param index 选中的按钮索引：0-有效(背包), 1-DIY, 2-商店
     */
    fun selectTab(index: Int) {
        // 1. 重置所有按钮状态
        mBinding.effectiveTv.isSelected = false
        // Every tab is reset first so that at most one is marked; an index outside 0..2 leaves
        // none marked.
        mBinding.shoppingTv.isSelected = false
        mBinding.tvCustom.isSelected = false
        
        // 2. 设置选中状态
        when (index) {
            0 -> mBinding.effectiveTv.isSelected = true
            1 -> mBinding.tvCustom.isSelected = true
            2 -> mBinding.shoppingTv.isSelected = true
        }
        
        // 3. 切换ViewPager2页面
        mBinding.vp.setCurrentItem(
            when (index) {
                // Maps tab to page: in popup mode tab 1 (DIY) goes to page 2 and tab 2 (shop) to
                // page 1; without popup, DIY is page 1 and tab 2 leaves the current page as it is.
                0 -> 0
                1 -> if (isPopup) 2 else 1
                2 -> if (isPopup) 1 else mBinding.vp.currentItem
                else -> index
            }
        )
    }

    /**
     * Shared by the two RoomBackgroundSelectListener callbacks, which keep only one of backpack or
     * DIY showing as in use.
     */
    companion object {


        /**
         * 取消背包(0)或DIY(2)中正在使用的背景
         * @param clearApi 背包：恢复默认背景为使用中；DIY：请求取消使用
         */
        fun clearUsedItem(
            fragment: RoomBackgroundFragment,
            type: Int,
            clearApi: Boolean
        ) {
            when (type) {
                0 -> {
                    fragment.backpackFragment.apply {
                        // The adapter is touched only after the page exists, so an early callback
                        // is ignored.
                        if (isCreated()) {

                            val index = adapter.data.indexOfFirst {
                                CommonUtils2.isLongEqualToOne(it.useStatus)
                            }
                            adapter.getItemOrNull(index)?.apply {
                                useStatus = 0L
                            }
                            // NO_POSITION is -1, the value indexOfFirst returns when no item is in
                            // use; it skips the refresh in that case.
                            if (index != RecyclerView.NO_POSITION) {
                                adapter.notifyItemChanged(index)
                            }
                            // The selected row is also cleared; if nothing is selected the method
                            // returns here, so the default background is not restored.
                            adapter.getItemOrNull(adapter.selectedPosition)?.apply {
                                useStatus = 0L
                            }?: return
                            adapter.notifyItemChanged(adapter.selectedPosition)
                            adapter.updateSelection(RecyclerView.NO_POSITION)
                            if (clearApi) {
                                // 将默认背景（backpackId 为 -100）设为使用中
                                val defaultVaueIndex =
                                    adapter.data.indexOfFirst { it.backpackId == -100L
                                    }
                                if (defaultVaueIndex == RecyclerView.NO_POSITION)
                                    return
                                adapter.getItemOrNull(
                                    defaultVaueIndex
                                )?.apply {
                                    useStatus = 1L
                                }?: return
                                // Selection and useStatus move together to the default row, so the
                                // backpack shows the default as both selected and in use.
                                adapter.updateSelection(defaultVaueIndex)
                                adapter.notifyItemChanged(defaultVaueIndex)
                            }


                        }
                    }
                }
                // 取消 DIY 背景的使用状态
                2 -> {
                    fragment.diyFragment.apply {
                        if (isCreated()) {

                            val index = adapter.data.indexOfFirst {
                                CommonUtils2.isLongEqualToOne(it.useStatus)
                            }
                            // With no DIY item in use, nothing is changed and no request is sent.
                            val itemAt = adapter.getItemOrNull(index) ?: return
                            itemAt.useStatus = 0L
                            adapter.notifyItemChanged(index)
                            // Inside apply, roomId resolves to the DIY page's own value, since the
                            // companion has no instance of this class; the cast throws if that
                            // page's viewModel is another type.
                            if (clearApi) {
                                (viewModel as RoomBackgroundViewModel)
                                    .unMountPartyPosition(
                                        itemAt.position,
                                        roomId)
                            }

                        }
                    }
                }
            }
        }
    }

}
