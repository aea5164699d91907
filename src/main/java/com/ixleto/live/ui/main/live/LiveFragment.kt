/*
 * Shows a tabbed pager of child pages picked from the secondary page ids of LandingPageCache
 * primary page 3, and passes refresh and hide calls on to whichever child is current. initTitle
 * rebuilds fragments and tabTitles together, wires the pager, tab strip and scroll view, then
 * selects a starting tab. A gotoPage call made while isCreated is false is held in pendingGoto and
 * used by the next initTitle. initListener wires the rank and search buttons and swaps the rank
 * icon as pages change, and the status bar styling is applied again whenever the fragment is
 * shown.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.f0_2
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.FragmentLiveBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.main.fragment.AbstractPageFragment
import com.ixleto.live.ui.main.game.HomeGameListFragment
import com.ixleto.live.utils.route.Router2
import account.UserSession
import com.ixleto.live.ui.main.listener.GotoPageListener
import com.ixleto.live.ui.main.listener.RefreshListener
import com.ixleto.live.ui.main.listener.Refreshable
import app.tabs.StaticTabTitle
import ui.setOnSingleClick
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LiveFragment : AbstractPageFragment<BaseViewModel, FragmentLiveBinding>(), RefreshListener,
    GotoPageListener, Refreshable {
    /**
     * Holds a goto request that arrived before creation; a later call overwrites an earlier one,
     * and initTitle reads it once and clears it so it is not applied twice.
     */
    var pendingGoto: f0_2? = null
    /**
     * Set only by the onListLoaded callback of the game fragment made in initTitle; while it is
     * null or empty, the rank button does nothing on the game tab.
     */
    var gameList: List<PartyGameResp>? = null
    /**
     * fragments and tabTitles stay index-aligned because each known page id adds one of each in
     * the same branch, so pager position n matches tab n.
     */
    val fragments = arrayListOf<Fragment>()
    val tabTitles = arrayListOf<StaticTabTitle>()

    override fun refreshCurrentPage() {
        if (!isCreated) return
        // A child that does not implement Refreshable is skipped by the safe cast.
        val f = fragments.getOrNull(mBinding.pager.currentItem) ?: return
        (f as? Refreshable)?.refreshCurrentPage()
    }

    override fun notifyPageHidden() {
        if (!isCreated) return
        val f = fragments.getOrNull(mBinding.pager.currentItem) ?: return
        (f as? RefreshListener)?.notifyPageHidden()
    }

    override fun gotoPage(gotoData: f0_2) {
        // Before creation the binding is not used, so the target index is kept for initTitle
        // instead of being set on the pager.
        if (!isCreated) {
            pendingGoto = gotoData
        } else {
            mBinding.pager.setCurrentItem(gotoData.a)
        }
    }

    override fun updateSearchVisibility() {
        // This only hides the icon; nothing here shows it again for this view.
        if (UserSession.isSuperHost()) {
            mBinding.ivSearch.visibility = View.GONE
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        initStatusBar()
        mBinding.tab.setOnTabSelectListener { }
        mBinding.rank.setOnSingleClick(500) {
            // As elsewhere, an empty pager or an out of range page is ignored.
            val f = fragments.getOrNull(mBinding.pager.currentItem) ?: return@setOnSingleClick
            if (f is HomeGameListFragment) {
                if (!gameList.isNullOrEmpty()) {
                    Router2.builder("/user/UserGameRankActivity").apply {
                        // typeOf keeps the full generic type List<PartyGameResp>, so Moshi gets a
                        // list adapter for that element type instead of a raw List.
                        val type: Type = typeOf<List<PartyGameResp>>().javaType
                        putString("gameResp", JsonUtils.moshi.adapter<List<PartyGameResp>>(type).toJson(gameList))
                        // Passes the game fragment's selected title tab under the key "page"; in
                        // this call the value comes before the key.
                        putInt(f.getTitleAdapter().selectedTabPosition, "page")
                        context = requireActivity()
                        navigate(null)
                    }
                }
            } else {
                Router2.start(Router2.builder("/user/UserRankActivity"), requireActivity())
            }
        }
        mBinding.ivSearch.setOnSingleClick(500) {
            // The search screen opens only if the popup manager runs this callback.
            GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                Router2.start(Router2.builder("/user/SearchUserActivity"), requireActivity())
            }
        }
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A position with no fragment falls through to the default rank icon.
                val f = fragments.getOrNull(position)
                if (f is HomeGameListFragment) {
                    mBinding.rank.setImageResource(com.ixleto.live.R.drawable.ic_home_game_rank)
                } else {
                    mBinding.rank.setImageResource(com.ixleto.live.R.drawable.btn_rank)
                }
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Restores the dark status bar font and transparent navigation bar each time this fragment
        // is shown again.
        if (!hidden) {
            initStatusBar()
        }
    }

    override fun initTitle() {
        // The fragment list and tabTitles are both cleared, so no titles from an earlier call
        // stay in the list.
        fragments.clear()
        tabTitles.clear()
        // Tab order follows the order of ids in the cache, not the order of the branches below,
        // and unknown ids add nothing; if the page or its list is null, both lists stay empty.
        val primaryPage = LandingPageCache.findPrimaryPage(3)
        primaryPage?.secondaryPages?.forEach {
            when (it) {
                31 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.Live)))
                    fragments.add(LiveListFragment())
                }
                33 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.following)))
                    fragments.add(LiveFollowMainFragment())
                }
                34 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.my_string)))
                    fragments.add(RoomMeFragment())
                }
                32 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.friend_ship)))
                    fragments.add(FriendShipFragment())
                }
                62 -> {
                    tabTitles.add(StaticTabTitle(StringUtils.getString(R.string.diamond_game)))
                    val f = HomeGameListFragment().apply {
                        arguments = bundleOf("isFriendPage" to true)
                        onListLoaded = { gameList = it }
                    }
                    fragments.add(f)
                }
                else -> {}
            }
        }
        mBinding.pager.adapter = ViewPagerAdapter(this, fragments)
        // Keeps every page alive off screen; coerceAtLeast(1) is needed because ViewPager2 rejects
        // a limit of 0, so 3 tabs give 3 and no tabs give 1.
        mBinding.pager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBinding.tab.setViewPage(mBinding.pager)
        mBinding.tab.setTabsWithScroll(tabTitles, mBinding.svScroll)
        val defaultPage = LandingPageCache.defaultSecondaryPage
        val gotoData = pendingGoto?.also {
            pendingGoto = null
        }
        // The pending goto index, or null, is resolved for primary page 3; on null the pager stays
        // on its first item, otherwise tab and pager move together with no scroll animation.
        LandingPageCache.resolveSecondaryIndex(gotoData?.a, 3, primaryPage)?.let {
            mBinding.tab.selectTab(it)
            mBinding.pager.setCurrentItem(it, false)
        }
    }

    fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            // Lets ImmersionBar offset the tab row by the status bar height so the tabs sit below
            // it.
            titleBar(mBinding.llTab)
            navigationBarDarkIcon(true)
            transparentNavigationBar()
            init()
        }
    }

    companion object
}
