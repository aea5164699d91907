/*
 * Builds the hot tab's pager in initTitle from the landing-page cache, filling fragments and
 * tabTitles in the same branch so that one pager position indexes both lists. The host's refresh,
 * reselect and hide calls are passed to the fragment at the pager's current item, and only when
 * that fragment implements the matching interface. A gotoPage that arrives before the view is
 * created is parked in pendingGoto and used by initTitle; once the view exists, gotoPage moves the
 * pager directly. The page-change callback tells the page being left that it was hidden.
 */
package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.tabs.StaticTabTitle
import com.android.billingclient.api.f0_2
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentHotBinding
import com.ixleto.live.translation.R
import com.ixleto.live.ui.main.listener.GotoPageListener
import com.ixleto.live.ui.main.listener.RefreshListener
import com.ixleto.live.ui.main.listener.Refreshable
import com.ixleto.live.utils.route.Router2
import ui.setOnSingleClick

/**
 * The hot tab (primary page 2): a row of titles over a pager with one page per secondary page id
 * of the landing page data, in its order (23 hot, 22 newcomers, 21 the list shown to women;
 * unknown ids are skipped). The rank button opens the user rank.
 */
class HotFragment : AbstractPageFragment<BaseViewModel, FragmentHotBinding>(), RefreshListener,
    GotoPageListener, Refreshable {
    /**
     * Holds a gotoPage request that came before isCreated. initTitle reads it and clears it, so it
     * is applied at most once.
     */
    var pendingGoto: f0_2? = null
    /**
     * Pager pages, rebuilt by each initTitle. Entry i belongs to the title tabTitles[i] and to
     * pager position i.
     */
    val fragments = arrayListOf<Fragment>()
    val tabTitles = arrayListOf<StaticTabTitle>()

    /**
     * Forwards only to a current page that implements Refreshable. Before creation, or when the
     * pager has no page at its current item, getOrNull gives null and nothing happens.
     */
    override fun refreshCurrentPage() {
        if (!isCreated) return
        val f = fragments.getOrNull(mBinding.pager.currentItem) ?: return
        (f as? Refreshable)?.refreshCurrentPage()
    }

    override fun refreshCurrent() {
        onReselected()
    }

    /** The hot tab was tapped again: the shown list goes back to its top and reloads. */
    fun onReselected() {
        // Same guards as refreshCurrentPage. A current page that is not a RefreshListener is
        // skipped without error.
        if (!isCreated) return
        val f = fragments.getOrNull(mBinding.pager.currentItem) ?: return
        (f as? RefreshListener)?.refreshFromTop()
    }

    override fun notifyPageHidden() {
        if (!isCreated) return
        val f = fragments.getOrNull(mBinding.pager.currentItem) ?: return
        (f as? RefreshListener)?.notifyPageHidden()
    }

    override fun gotoPage(gotoData: f0_2) {
        // Before the view exists the target is kept and applied once the pager is built.
        if (!isCreated) {
            pendingGoto = gotoData
        } else {
            // After creation the switch is animated, because the one-argument setCurrentItem
            // scrolls smoothly. initTitle instead passes false.
            mBinding.pager.setCurrentItem(gotoData.a)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        initStatusBar()
        mBinding.tab.setOnTabSelectListener(TabPageCallback(this, 0))
        mBinding.rank.setOnSingleClick(500) {
            Router2.start(Router2.builder("/user/UserRankActivity"), requireActivity())
        }
        // last starts at -1, so the first selection finds no page there and notifies nobody. After
        // that, each selection hides the page at the previous position.
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var last = -1
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (fragments.getOrNull(last) as? RefreshListener)?.notifyPageHidden()
                last = position
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initStatusBar()
        }
    }

    override fun initTitle() {
        // Clearing first lets initTitle run again without duplicate pages or titles.
        fragments.clear()
        tabTitles.clear()
        val primaryPage = LandingPageCache.findPrimaryPage(2)
        // A null primary page or page list leaves both lists empty, and the pager gets no pages.
        primaryPage?.secondaryPages?.forEach {
            when (it) {
                23 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.popular)))
                    fragments.add(HotManFragment())
                }
                22 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.newcomer)))
                    fragments.add(HotManNewcomerFragment())
                }
                21 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.popular_girl)))
                    fragments.add(HotWomanFragment())
                }
                else -> {}
            }
        }
        mBinding.pager.adapter = ViewPagerAdapter(this, fragments)
        // Keeps every page alive off screen, for example a limit of 3 for three ids. With no pages
        // the value is raised to 1, because ViewPager2 rejects 0.
        mBinding.pager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBinding.tab.setViewPage(mBinding.pager)
        mBinding.tab.setTabsWithScroll(tabTitles, mBinding.svScroll)
        // Takes the pending target and clears it in one step, so a later initTitle does not apply
        // it again.
        val gotoData = pendingGoto?.also { pendingGoto = null }
        // When resolveSecondaryIndex returns null, neither the tab nor the pager is moved.
        LandingPageCache.resolveSecondaryIndex(gotoData?.a, 2, primaryPage)?.let {
            mBinding.tab.selectTab(it)
            mBinding.pager.setCurrentItem(it, false)
        }
    }

    /**
     * Called from initListener and again each time the tab is shown. titleBar uses llTab so the
     * tab row sits below the status bar.
     */
    fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(mBinding.llTab)
            navigationBarDarkIcon(true)
            transparentNavigationBar()
            init()
        }
    }
}
