/*
 * A two-page screen shows a follow list and a room list in a ViewPager2, with two tab buttons, a
 * banner and a start-live button. initView wires the tab clicks, the page callback and the banner
 * observer, then fills the pages and attaches the adapter. initData asks the view model for the
 * banner. Tab taps and swipes both go through updateTabStyle and updateFragmentVisibility, so the
 * tab look follows the current page. lazyLoadData refreshes whichever child page is showing.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentLiveFollowMainBinding
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.viewmodel.home.LiveFollowViewModel
import com.ixleto.live.ui.main.listener.RefreshListener
import ui.setOnSingleClick

class LiveFollowMainFragment : BaseVbFragment<LiveFollowViewModel, FragmentLiveFollowMainBinding>(),
    RefreshListener {
    companion object {
        const val defaultTab = 0  //默认显示关注
    }

    /**
     * Child pages in pager order. A list index here equals the page position used by the tabs,
     * updateFragmentVisibility and lazyLoadData.
     */
    private val fragments = arrayListOf<androidx.fragment.app.Fragment>()  // 缓存的 Fragment
    private val liveFollowListFragment by lazy { LiveFollowListFragment() }   //关注
    private val friendRoomFragment by lazy { LiveFollowRoomFragment() }

    override fun lazyLoadData() {

        // Refreshes only once the view exists and is visible. When currentItem is 0 the follow
        // list refreshes, and when it is 1 the room list does. Any other value does nothing.
        if (isCreated() && isVisibleToUser) {
            when (binding.viewpager2.currentItem) {
                //关注下刷新操作
                defaultTab -> {
                    liveFollowListFragment.refreshFromTop()
                }

                1 -> {
                    friendRoomFragment.refreshFromTop()
                }
            }
        }
    }

    override fun initData() {
        viewModel.loadBanner()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 当关注 tab 按钮点击
        binding.tvFollow.setOnSingleClick(500) {
            updateTabStyle(0)    // 更新标签样式
            // The click updates style and visibility directly. onPageSelected repeats the same
            // updates when the page actually changes.
            switchToPage(0)       // 切换到指定页面
            updateFragmentVisibility(0)
        }

        // 当 "最近" 按钮被点击时，切换到第二个页面
        binding.tvRecent.setOnSingleClick(500) {
            switchToPage(1)       // 切换到指定页面
            updateTabStyle(1)     // 更新标签样式
            updateFragmentVisibility(1)
        }

        //监听 ViewPager2 页面变化
        binding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabStyle(position)   //更新样式
                updateFragmentVisibility(position)
            }
        })

        // 监听 banner 数据变化
        viewModel.bannerLiveData.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                data ?: return@parseState
                // Runs only for non-null data, because null returns early above.
                CommonUtils2.setupBanner(
                    data.banner,
                    binding.rankCl,
                    binding.homeAbsBanner
                )
            })
        })

        binding.ivStartLive.setOnSingleClick(500) {
            // The start action depends on the current page. Page 0 opens the selection flow, and
            // any other page starts a live through LiveRoomUtils.
            if (binding.viewpager2.currentItem == 0) {
                LiveStartBuilder(this, requireContext()).startSelectLive(viewModel)
            } else {
                LiveRoomUtils.startLive(requireContext(), viewModel, 12)
            }
        }

        // Runs last, so the adapter is attached after the listeners and the banner observer are
        // set.
        updateViewPagerData()
    }

    // 更新 tab 样式的函数
    private fun updateTabStyle(position: Int) {
        when (position) {
            0 -> {  // 当前选中的是 "关注"
                binding.tvFollow.isSelected = true
                binding.tvRecent.isSelected = false
                binding.tvFollow.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
                binding.tvRecent.setBackgroundResource(R.drawable.friend_ship_tab_not_select_back)
            }

            1 -> { // 当前选中的是 "最近"
                binding.tvFollow.isSelected = false
                binding.tvRecent.isSelected = true
                binding.tvRecent.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
                binding.tvFollow.setBackgroundResource(R.drawable.friend_ship_tab_not_select_back)
            }
        }
    }


    private fun updateFragmentVisibility(selectedIndex: Int) {
        // Only calls the children's onHiddenChanged callback and does not hide them through a
        // transaction. For example, with selectedIndex 1 the follow list gets true and the room
        // list gets false.
        fragments.forEachIndexed { index, fragment ->
            fragment.onHiddenChanged(index != selectedIndex)
        }
    }

    // 初始化 ViewPager 数据
    private fun updateViewPagerData() {
        // Index 0 is the follow list and index 1 is the room list, which matches the tab positions
        // 0 and 1.
        fragments.apply {
            add(liveFollowListFragment)
            add(friendRoomFragment) // "最近" 标签显示的view
        }.also {
            binding.viewpager2.adapter = ViewPagerAdapter(this, fragments)  // 设置 ViewPager
        }
        // 初始化单选框状态
        updateTabStyle(defaultTab)
    }

    // 切换到指定页面
    private fun switchToPage(index: Int) {
        binding.viewpager2.setCurrentItem(index)
    }

}
