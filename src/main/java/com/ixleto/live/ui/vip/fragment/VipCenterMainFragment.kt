/*
 * Builds a fixed pager of six VIP level pages, levels 1 to 6, with one tab per page, and passes
 * the level and room id to each page as arguments. initView creates the pages and opens the one
 * that matches the "level" argument. setData then hands each level of an answer to its page. The
 * pages' callbacks are passed outward: a finished purchase goes to onLevelClick and a chosen level
 * goes to onPageChanged.
 */
package com.ixleto.live.ui.vip.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentVipCenterMainBinding
import com.ixleto.live.resp.back_resp.UserVipCenterResp
import com.ixleto.live.translation.R
import app.tabs.StaticTabTitle

class VipCenterMainFragment : BaseVbFragment<BaseViewModel, FragmentVipCenterMainBinding>() {

    /**
     * Bundle.getInt returns 0 when the key is missing, so -1 appears only when there are no
     * arguments at all; 0 matches no page, and page 0 stays selected.
     */
    private val mLevel: Int by lazy { arguments?.getInt("level") ?: -1 }
    private val mRoomId: String? by lazy { arguments?.getString("roomId") }

    private var adapter: ViewPagerAdapter? = null
    private val fragments = ArrayList<Fragment>()
    private val tabTitles = ArrayList<StaticTabTitle>()

    var onLevelClick: (() -> Unit)? = null
    var onPageChanged: ((Int) -> Unit)? = null
    private var initialLevel = -1
    private var selectedPosition = 0

    /**
     * Hands each level of the answer to its page (level 1 is page 0); a level without a page is
     * skipped. Before the pages exist the answer waits until the view is created.
     */
    fun setData(resp: UserVipCenterResp) {
        if (!isInitialized) {
            onCreatedActions.add { setData(resp) }
            return
        }
        // level.level is a Long; level 3 goes to page 2, while level 0 or 7 gives null from
        // getOrNull and is skipped.
        for (level in resp.levels) {
            (fragments.getOrNull((level.level - 1).toInt()) as? VipCenterLevelFragment)?.setData(level)
        }
    }

    /** Shows the page of the given VIP level (level 1 is page 0). */
    fun setPosition(level: Int) {
        // Level 0 gives -1, which is clamped to 0; level 9 with six pages is clamped to 5; with no
        // pages the upper bound is held at 0.
        val index = (level - 1).coerceIn(0, (fragments.size - 1).coerceAtLeast(0))
        mBinding.viewpager2.setCurrentItem(index, false)
        mBinding.tab.selectTab(index)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val p = ImmersionBar.with(this)
        p.statusBarDarkFont(false)
        p.titleBar(mBinding.titleRl)
        p.navigationBarDarkIcon(false)
        p.transparentNavigationBar()
        p.init()

        initialLevel = mLevel
        // 初始化 Adapter
        adapter = ViewPagerAdapter(this, fragments)
        mBinding.viewpager2.adapter = adapter
        
        // 绑定 Tab 和 ViewPager
        mBinding.tab.setViewPage(mBinding.viewpager2)
        // Clearing both lists means a second initView replaces the pages instead of adding six
        // more.
        fragments.clear()
        tabTitles.clear()
        for (index in 0 until 6) {
            val tabFragment = VipCenterLevelFragment()
            // Only levels 1 to 6 change selectedPosition; any other level leaves it at its earlier
            // value, 0 at first.
            if (initialLevel != -1 && initialLevel == index + 1) {
                selectedPosition = index
            }
            // The level is stored as a Long, matching the Long levels that setData compares
            // against.
            tabFragment.arguments = bundleOf(
                "level" to (index + 1).toLong(),
                "roomId" to mRoomId
            )
            tabFragment.onBuyFinished = {
                onLevelClick?.invoke()
            }
            tabFragment.onVipLevelSelected = { level ->
                onPageChanged?.invoke(level)
            }
            fragments.add(tabFragment)
            tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.vip_level, index + 1)))
        }
        adapter?.setFragments(fragments)
        mBinding.tab.setTabs(tabTitles)
        mBinding.viewpager2.setCurrentItem(selectedPosition, false)
        mBinding.tab.selectTab(selectedPosition)
        // A limit of six keeps every page alive while the user swipes, so none of them is dropped
        // and built again.
        mBinding.viewpager2.offscreenPageLimit = fragments.size
    }

}
