/*
 * Hosts a tabbed pager whose pages come from the landing-page configuration for primary page 4: id
 * 41 adds a message page, id 42 adds a family page, and other ids are skipped. initView fills the
 * tab titles and the fragment list in the same order and attaches both to the ViewPager2 and the
 * tab strip. It then picks a starting page from a queued goto request through LandingPageCache and
 * decides whether the greeting button may appear. Tab taps and page changes ask the visible child
 * to refresh when that child implements RefreshListener. Two view-model streams add the family tab
 * later for agency owners and toggle the greeting button; onHiddenChanged and onResume start those
 * loads.
 */
package com.ixleto.live.ui.message.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.LayoutDirection
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.tabs.StaticTabTitle
import app.tabs.TabTitleSource
import com.android.billingclient.api.f0_2
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentHomeMainMessageBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.message.HomeMainMessageViewModel
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.utils.route.Router2
import account.UserSession
import ui.setOnSingleClick
import com.ixleto.live.ui.main.listener.RefreshListener
import com.ixleto.live.ui.main.listener.GotoPageListener

class HomeMainMessageFragment :
    BaseVbFragment<HomeMainMessageViewModel, FragmentHomeMainMessageBinding>(), RefreshListener,
    GotoPageListener {


    // Fragment列表
    private val fragments = arrayListOf<Fragment>()

    // Tab标题列表
    private val tabTitles = arrayListOf<TabTitleSource>()

    /**
     * Lazy, so the same instance is reused whether the family tab is added in initView or later by
     * the agencyUsers observer. Its total callback writes the count into peopleCountTv after
     * toLong, so the shown value is always a whole number.
     */
    private val mainFamilyFragment by lazy {
        MainFamilyFragment().apply {
            totalListener = {
                this@HomeMainMessageFragment.binding.peopleCountTv.text = it.toLong().toString()
            }
        }
    }

    // ViewPager适配器
    private var pagerAdapter: ViewPagerAdapter? = null

    /**
     * Time of the last agency-user load started from onHiddenChanged. It starts at 0, so the first
     * un-hide passes the 60-second check.
     */
    private var lastRefreshTime = 0L

    /**
     * Set in initView from the user's agency ids, the ErrorHandler2 flag and the cover photo. It
     * gates every path that shows ivHi.
     */
    private var hasCoverPhoto = false
    /**
     * The child at the selected pager position. The greetInfo observer reads it so that ivHi is
     * shown only on the message page.
     */
    private var currentFragment: Fragment? = null

    // 页面未创建时暂存的跳转数据
    private var pendingGotoData: f0_2? = null


    /**
     * 刷新当前页面
     */
    override fun refreshCurrent() {
        // binding is usable only after the view is created.
        if (!isCreated()) return
        // fragments and the adapter share one list, so the pager position indexes it directly.
        fragments[binding.pager.currentItem].let {
            if (it is RefreshListener) {
                it.refreshCurrent()
            }
        }
    }

    /**
     * 跳转指定页面
     * @param gotoData
     */
    override fun gotoPage(gotoData: f0_2) {
        // A request that arrives before the view exists is kept here and is consumed once in
        // initView.
        if (!isCreated()) {
            pendingGotoData = gotoData
            return
        }
        binding.pager.currentItem = gotoData.a
    }

    override fun initView(savedInstanceState: Bundle?) {
        val constab = binding.consTab
        // titleBar pads consTab so the tab row sits below the transparent status bar.
        val ibar = ImmersionBar.with(this)
        ibar.statusBarDarkFont(true)
        ibar.titleBar(constab)
        ibar.navigationBarDarkIcon(true)
        ibar.transparentNavigationBar()
        ibar.init()
        val secondary = LandingPageCache.findPrimaryPage(4)

        // A missing configuration leaves both lists empty. Each case appends to both lists, so tab
        // i always matches page i.
        secondary?.secondaryPages?.forEach { id ->
            when (id.toInt()) {
                41 -> {
                    tabTitles += StaticTabTitle(StringUtils.getString(string.message))
                    fragments += MainMessageFragment()
                }

                42 -> {
                    tabTitles += StaticTabTitle(StringUtils.getString(string.family))
                    fragments += mainFamilyFragment
                }

            }
        }
        // 设置Tab点击监听
        binding.tab.setOnTabSelectListener {
            refreshCurrent()
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                refreshCurrent()
                // getOrNull keeps an out-of-range position from throwing and leaves
                // currentFragment null.
                currentFragment = fragments.getOrNull(position)
                // 根据当前显示的Fragment类型来控制totalLl的显示
                when (currentFragment) {
                    is MainMessageFragment -> {
                        // ivHi comes back only when hasCoverPhoto is set. The greetInfo observer
                        // may still hide it.
                        if (hasCoverPhoto) {
                            binding.ivHi.visibility = View.VISIBLE
                        }
                        binding.totalLl.visibility = View.GONE
                    }

                    is MainFamilyFragment -> {
                        binding.totalLl.visibility = View.VISIBLE
                        binding.ivHi.visibility = View.GONE
                    }
                }
            }
        })

        pagerAdapter = ViewPagerAdapter(this, fragments)
        binding.pager.adapter = pagerAdapter
        // All pages are kept alive. ViewPager2 rejects a limit of 0, so an empty list is raised to
        // 1.
        binding.pager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        binding.tab.setViewPage(binding.pager)
        binding.tab.setTabsWithScroll(tabTitles, binding.svScroll)
        val secondDifaultPage = LandingPageCache.defaultSecondaryPage

        // The queued request is taken and cleared, so it applies only once.
        val gotoData = pendingGotoData?.apply { pendingGotoData = null }
        val targetIndex = LandingPageCache.resolveSecondaryIndex(gotoData?.a, 4, secondary)
        targetIndex?.let { idx ->
            val normalized = idx
            binding.tab.selectTab(normalized)
            binding.pager.setCurrentItem(normalized, false)
        }
        val user = UserSession.getUser()
        // This is true only when the user has an agency or owner agency id, hasSexSet is false,
        // and the cover is valid.
        val whe =
            (user.profile?.agencyId != null || user.profile?.ownerAgencyId != null) && !ErrorHandler2.hasSexSet() && (user.coverPhoto?.validCover == true)
        hasCoverPhoto = whe

        if (resources.configuration.layoutDirection == LayoutDirection.RTL) {
            binding.totalLl.setBackgroundResource(R.drawable.r24_back_000000_trbr_5)
        }

        binding.ivHi.setOnSingleClick(500) {
            Router2.getInstance().path("/message/MessageGreetActivity").context(requireActivity()).navigate(null)
        }

        viewModel.agencyUsers.observe(this) { resultState ->
            resultState.parseState({
                // The family tab is added only when the list is non-empty, the user owns an
                // agency, and no family page exists yet, so it is never duplicated. The adapter,
                // the offscreen limit and the tabs are then rebuilt from the grown lists.
                if (it.list.isNotEmpty()) {
                    val familyMessages =
                        fragments.filterIsInstance<MainFamilyFragment>()
                    // 如果用户有ownerAgencyId，需要显示FAMILY tab
                    val hasOwnerAgency = UserSession.getUser().profile?.ownerAgencyId != null
                    if (hasOwnerAgency) {
                        if (familyMessages.isEmpty()) {
                            tabTitles += StaticTabTitle(StringUtils.getString(string.family))
                            fragments += mainFamilyFragment
                            pagerAdapter?.setFragments(fragments)
                            binding.pager.offscreenPageLimit = fragments.size
                            binding.tab.setTabsWithScroll(tabTitles, binding.svScroll)
                        }
                    }
                }
            })
        }
        viewModel.greetInfo.observe(this) { resultState ->
            resultState.parseState({
                // All three conditions must hold. Otherwise the button is hidden, even on the
                // message page.
                if (hasCoverPhoto && it.show && currentFragment is MainMessageFragment) {
                    binding.ivHi.visibility = View.VISIBLE
                } else {
                    binding.ivHi.visibility = View.GONE
                }
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isCreated()) return
        // The hidden state is passed to the visible child.
        fragments.getOrNull(binding.pager.currentItem)?.onHiddenChanged(hidden)
        if (!hidden && UserSession.getUser().profile?.ownerAgencyId != null) {
            val currentTime = System.currentTimeMillis()
            val familyMessages =
                fragments.filterIsInstance<MainFamilyFragment>()
            val timeSinceLastRefresh = currentTime - lastRefreshTime
            //60 秒才才能刷新
            if (timeSinceLastRefresh > 60 * 1000 && familyMessages.isEmpty()) {
                lastRefreshTime = currentTime
                viewModel.loadAgencyUsers()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Greeting info reloads on every resume, so ivHi visibility is checked again each time.
        viewModel.loadGreetInfo()
    }
}
