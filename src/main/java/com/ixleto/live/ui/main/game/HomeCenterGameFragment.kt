/*
 * Builds the game home screen as tabbed pages whose set and order come from the secondary page
 * codes in LandingPageCache, and keeps a backpack red dot, a back-to-backpack button and a rank
 * entry in step with the selected page. initTitle fills the fragments and titles lists, which
 * initView's page callback, onVisible, onLazyLoad and onHiddenChanged then index by the pager's
 * current item. The viewModel's loading flag drives the rank entry's visibility, set from the
 * match page's empty-state callback and from page changes. The game list is seeded from an MMKV
 * cache and replaced whenever the game list page reports a load, and the rank entry sends that
 * list on as JSON.
 */
package com.ixleto.live.ui.main.game

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.tabs.StaticTabTitle
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import account.UserSession
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.FragmentHomeCenterGameBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.backpack.fragment.ShoppingMallFragment
import com.ixleto.live.ui.main.fragment.AbstractPageFragment
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.home.HomeGameViewModel
import com.squareup.moshi.adapter
import com.tencent.mmkv.MMKV
import com.ixleto.live.ui.main.listener.VisibleListener
import com.ixleto.live.ui.main.listener.RefreshListener
import ui.onSingleClick

class HomeCenterGameFragment :
    AbstractPageFragment<HomeGameViewModel, FragmentHomeCenterGameBinding>(), RefreshListener,
    VisibleListener {

    private lateinit var tabAdapter: ViewPagerAdapter

    /**
     * 游戏列表
     */
    var gameRespList: List<PartyGameResp>? = null

    /**
     * 是否展示背包红点
     */
    var backpackRedShown = false

    /**
     * 匹配页回调的状态，为 true 时显示排行榜入口
     */
    var matchEnabled = false

    /**
     * 当前的fragment
     */
    val fragments = arrayListOf<Fragment>()

    /**
     * 将要展示的标题
     */
    val titles = arrayListOf<StaticTabTitle>()

    /**
     * Index of the page last selected; -1 means none yet, so the first selection has no previous
     * page to hide.
     */
    private var currentPage = -1

    override fun onVisible() {
        if (isCreated()) {
            // Like onLazyLoad, this uses getOrNull, so an empty list or a pager position out of
            // range does nothing here.
            (fragments.getOrNull(mBinding.pager.currentItem) ?: return).run {
                if (this is VisibleListener) {
                    onVisible()
                }
            }
        }
    }

    override fun onLazyLoad() {
        if (isCreated() && isVisibleToUser) {
            (fragments.getOrNull(mBinding.pager.currentItem) ?: return).run {
                if (this is RefreshListener) {
                    onLazyLoad()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initStatusBar()
        //获取背包的红点状态
        viewModel.backpack.observe(this@HomeCenterGameFragment) { state ->
            state.parseState({
                // Any value other than true, including null, hides the dot.
                backpackRedShown = it == true
                //判断当前是否是商城页
                if (mBinding.ivGoBack.isVisible) {
                    mBinding.backpackRed.visibility = if (backpackRedShown) View.VISIBLE else View.GONE
                } else {
                    mBinding.backpackRed.visibility = View.GONE
                }
            })
        }

        //控制排行榜入口的显示
        viewModel.loading.observe(this@HomeCenterGameFragment) {
            mBinding.rank.visibility = if (it) View.VISIBLE else View.GONE
        }


        //切换标题
        mBinding.tab.setOnTabSelectListener {
            mBinding.pager.currentItem = it
        }

        //pager切换改变
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The mall page shows the back button and the red dot and hides the rank entry,
                // while other pages show the rank entry only once the match page has reported
                // matchEnabled.
                val currentFragment = fragments[position]
                if (currentFragment is ShoppingMallFragment) {
                    mBinding.ivGoBack.isVisible = true
                    mBinding.backpackRed.visibility =
                        if (backpackRedShown) View.VISIBLE else View.GONE
                    //隐藏排行榜入口
                    viewModel.loading.value = false
                } else {
                    mBinding.ivGoBack.isVisible = false
                    mBinding.backpackRed.visibility = View.GONE
                    if (matchEnabled) {
                        viewModel.loading.value = true
                    } else {
                        viewModel.loading.value = false
                    }
                }
                // The new page is told it is shown and the previous one that it is hidden,
                // mirroring show and hide for pages kept inside the pager.
                currentFragment.onHiddenChanged(false)
                fragments.getOrNull(currentPage)?.onHiddenChanged(true)
                currentPage = position
            }
        })

        //排行榜
        mBinding.rank.onSingleClick(500) {
            //跳转到排行榜
            if (mBinding.pager.currentItem != 0) {
                // Non-first pages open the game rank screen only when a game list is known,
                // sending the whole list as JSON plus the current page index.
                if (!gameRespList.isNullOrEmpty()) {
                    Router2.builder("/user/UserGameRankActivity")
                        .putString(
                            "gameResp",
                            JsonUtils.toJson(gameRespList)
                        )
                        .putInt(mBinding.pager.currentItem, "page")
                        .context(requireActivity())
                        .navigate(null)
                }
            } else {
                // On the first page the user rank screen opens at page 2, and only when
                // UserSession.isBanned() returns true.
                if (UserSession.isBanned()) {
                    Router2.builder("/user/UserRankActivity")
                        .putInt(2, "page")
                        .context(requireActivity())
                        .navigate(null)
                }
            }
        }
        //返回背包
        mBinding.ivGoBack.onSingleClick(500) {
            // The navigation to the backpack at index 0 sits inside the callback given to the
            // popup manager, not directly in the click.
            GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                Router2.builder("/backpack/BackpackActivity")
                    .putInt(0, "index")
                    .context(requireActivity())
                    .navigate(null)
            }
        }

        if (!fragments.isNullOrEmpty()) {
            //已有页面时不显示 loading view
            mBinding.loadingView.visibility = View.GONE
        }
        MMKV.mmkvWithID("data").apply {

            //查询游戏列表的缓存
            decodeString("party_game_data").run {
                // Null or empty cache text is skipped, and a null parse result also leaves the
                // current gameRespList as it is.
                if (!isNullOrEmpty()) {
                    JsonUtils.fromJson<List<PartyGameResp>>(this)
                } else {
                    null
                }?.let {
                    gameRespList = it
                }
            }

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initStatusBar()
        }
        // If there are no pages or the position is out of range, the early return also skips
        // loadBackpack.
        if (isCreated()) {
            (fragments.getOrNull(mBinding.pager.currentItem) ?: return).run {
                // The mall page is left out of the forwarded hide and show.
                if (this !is ShoppingMallFragment) {
                    onHiddenChanged(hidden)
                }
            }
            viewModel.loadBackpack()
        }
    }

    override fun onResume() {
        super.onResume()
        //获取背包红点
        viewModel.loadBackpack()
    }

    override fun initTitle() {
        // Titles are cleared with the fragments, so a second call rebuilds both from scratch.
        fragments.clear()
        titles.clear()
        // A null primary page or an unlisted code adds nothing, leaving both lists empty; codes
        // 61, 62 and 63 add the match, diamond game and mall tabs in the cached order.
        LandingPageCache.findPrimaryPage(6)?.secondaryPages?.forEach {
            when (it) {
                61 -> {
                    titles.add(StaticTabTitle(StringUtils.getString(R.string.match)))
                    fragments.add(HomeGameFragment().also {
                        // Only a true result turns the rank entry on here; false only clears
                        // matchEnabled, and page changes then keep the entry hidden.
                        it.emptyStateCallback = {
                            this.matchEnabled = it
                            if (it) {
                                viewModel.loading.value = true
                            }
                        }
                    })

                }

                62 -> {
                    titles.add(StaticTabTitle(StringUtils.getString(R.string.diamond_game)))
                    fragments.add(
                        HomeGameListFragment().also {
                            it.onListLoaded = {
                                gameRespList = it
                            }
                        }
                    )
                }

                63 -> {
                    titles.add(StaticTabTitle(StringUtils.getString(R.string.shopping_mall)))
                    fragments.add(ShoppingMallFragment().apply {
                        arguments = bundleOf("isHome" to true)
                    })

                }
            }
        }

        tabAdapter = ViewPagerAdapter(this, fragments)
        mBinding.pager.adapter = tabAdapter
        // ViewPager2 rejects a limit below 1, so an empty list still gives 1; with three tabs the
        // limit is 3 and every page stays alive.
        mBinding.pager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBinding.tab.setViewPage(mBinding.pager)
        mBinding.tab.setTabsWithScroll(titles, mBinding.svScroll)
    }

    private fun initStatusBar() {
        // Dark status bar text and navigation icons over a transparent navigation bar, with
        // titleBar placing homeGameTab below the status bar.
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(mBinding.homeGameTab)
            navigationBarDarkIcon(true)
            transparentNavigationBar()
            init()
        }
    }

}
