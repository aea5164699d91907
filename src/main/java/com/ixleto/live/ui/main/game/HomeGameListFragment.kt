/*
 * Shows a home feed that stacks a banner row, a game-tab strip and a paged user list in one
 * RecyclerView through a ConcatAdapter. At startup the tab strip is first filled from the game
 * list cached in MMKV under "party_game_data". Later view-model results rebuild the strip and
 * rewrite that cache. Pull-to-refresh requests page 0, and each page either replaces or extends
 * the user list, with load-more following the page's hasMore flag. Load-more and click events go
 * to HomeGameListClickListener, and the companion flags tell it which event fired.
 */
package com.ixleto.live.ui.main.game

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.adapter.home.HomeBannerAdapter
import com.ixleto.live.adapter.home.HomeGameListAdapter
import com.ixleto.live.adapter.home.HomeGameTitleAdapter
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.FragmentHomeGameListBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.HomeGameListAdBean
import com.ixleto.live.resp.bean.HomeGameListItemBean
import com.ixleto.live.ui.main.live.AbstractListStateFragment
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.home.HomeGameListViewModel
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import com.tencent.mmkv.MMKV
import account.UserSession
import ui.setOnSingleClick

/**
 * 首页-游戏列表
 * */
class HomeGameListFragment : AbstractListStateFragment<HomeGameListViewModel, FragmentHomeGameListBinding>() {

    private val refreshView by lazy {
        binding.refresh
    }

    override fun getRefreshRecyclerView(): RefreshRecyclerView {
        return refreshView
    }

    private val gameListAdapter by lazy {
        HomeGameListAdapter(viewLifecycleOwner.lifecycleScope)
    }

    override fun getAdapter(): HomeGameListAdapter {
        return gameListAdapter
    }

    @get:JvmName("listLiveDataLazy")
    private val listLiveData by lazy {
        viewModel.gamePageData
    }

    override fun getListLiveData() = listLiveData

    private val bannerAdapter by lazy {
        HomeBannerAdapter()
    }

    private val tabAdapter by lazy {
        HomeGameTitleAdapter()
    }

    fun getTitleAdapter(): HomeGameTitleAdapter {
        return tabAdapter
    }

    /**
     * Adapter order sets the vertical order on screen: banner first, then the game tabs, then the
     * user rows.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            bannerAdapter,
            getTitleAdapter(),
            getAdapter()
        )
    }

    /**
     * A missing arguments bundle or a missing key both count as false.
     */
    private val isFriendPage by lazy {
        arguments?.getBoolean("isFriendPage") ?: false
    }

    /**
     * Requests the game tabs, then puts the list into its refreshing state.
     */
    override fun loadData() {
        viewModel.loadPartyGame()
        binding.refresh.autoRefresh()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        val isFriendPage = isFriendPage
        // On the friend page the top background and placeholder are hidden and status bar styling
        // is skipped. Otherwise ImmersionBar styles the bars and uses the refresh view as the
        // title bar.
        if (isFriendPage) {
            binding.apply {
                ivTopBg.visibility = View.GONE
                viewTopPleaseHolder.visibility = View.GONE
            }
        } else {
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                titleBar(binding.refresh)
                navigationBarDarkIcon(true)
                transparentNavigationBar()
                init()
            }
        }

        refreshInterval = 5000

        binding.refresh.apply {
            recycler.adapter = concatAdapter
            recycler.layoutManager = LinearLayoutManager(context)
            // With item animations off, whole-list replacements redraw without change animations.
            recycler.itemAnimator = null
            // Load-more stays off until a page reports hasMore.
            setEnableLoadMore(false)

            // A pull reloads the first page of games.
            setOnRefreshListener { viewModel.loadGamePage(0) }
            // Load-more goes to HomeGameListClickListener, and DEFAULT_FLAG marks the event as
            // load-more.
            setOnLoadMoreListener(HomeGameListClickListener(this@HomeGameListFragment, DEFAULT_FLAG))
        }

        // An empty cached string is treated the same as no cache. It is never handed to the JSON
        // parser.
        val cache = MMKV.mmkvWithID("data").decodeString("party_game_data")
        val cacheData: List<PartyGameResp>? =
            cache?.takeIf { it.isNotEmpty() }?.let { JsonUtils.fromJson(it) }

        // 第一次快速从缓存从读
        if (cacheData != null) {
            // 界面列表
            val adBean: HomeGameListAdBean = buildAdBean(cacheData)
            // The tab strip holds one HomeGameListAdBean that carries every tab.
            getTitleAdapter().setList(listOf(adBean))
        }

        viewModel.bannerListData.observe(this) {
            // The banner adapter holds either nothing or one item that wraps the whole banner
            // response, so an empty banner list removes the row.
            val isEmpty = CollectionUtils.isEmpty(it.banners)
            if (isEmpty) {
                bannerAdapter.setList(emptyList())
            } else {
                bannerAdapter.setList(listOf(it))
            }
        }

        viewModel.partyRoomData.observe(this) {
            parseState(it, {
                val roomId = it.userRoom.roomId
                // With no room id the user is sent to set a party cover first. Otherwise the
                // existing room is resumed using the signed-in user's live type.
                if (roomId.isNullOrEmpty()) {
                    Router2.start(Router2.builder("/set/SetPartyCoverActivity"), requireActivity())
                } else {
                    val liveType = UserSession.getUser().live?.liveType
                    LiveStartBuilder(this@HomeGameListFragment, requireContext())
                        .recoverLive(viewModel, liveType, it.userRoom.roomId)
                }
            })
        }

        viewModel.partyGameData.observe(this) {
            parseState(it, {
                // The host callback runs on every successful result, before the cache comparison.
                onListLoaded?.invoke(it)
                val cache = MMKV.mmkvWithID("data").decodeString("party_game_data")
                val cacheData: List<PartyGameResp>? =
                    cache?.takeIf { it.isNotEmpty() }?.let { JsonUtils.fromJson(it) }
                // The strip is rebuilt only for a non-empty result when there is no cache or the
                // counts differ. For example, a cache of 5 games and a response of 6 rebuilds it.
                // A response of 5 games with different content does not.
                if (it.isNotEmpty() && (cacheData == null || it.size != cacheData.size)) {
                    val adBean: HomeGameListAdBean =
                        buildAdBean(it)
                    getTitleAdapter().setList(listOf(adBean))
                }
                val cacheMsg: String? = JsonUtils.toJson(it)
                // The cache is overwritten on every success, even with an empty list, so the next
                // startup shows the latest games.
                MMKV.mmkvWithID("data").encode("party_game_data", cacheMsg)
            })
        }

        viewModel.gamePageData.observe(this) {
            // Loading and refresh indicators are cleared before parseState, so they stop on
            // failures as well as successes.
            binding.widgetLoading.visibility = View.GONE
            binding.refresh.visibility = View.VISIBLE
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            parseState(it, {
                // Later pages are appended without users already shown. With existing ids {1,2}
                // and a page [2,3], only 3 is added. Items that are not DisplayUserBean have a
                // null id, which is never in oldIds, so they are always kept.
                if (viewModel.currentPage != 0) {
                    val oldIds = getAdapter().data
                        .mapNotNull { (it as? DisplayUserBean)?.base?.userId }
                        .toSet()

                    val newList = it.list.filter { item ->
                        (item as? DisplayUserBean)?.base?.userId !in oldIds
                    }

                    getAdapter().addData(newList)
                } else {
                    // Page 0 replaces the list, and the empty view appears only when that page has
                    // no items.
                    getAdapter().setList(it.list)
                    binding.widgetEmpty.visibility = if (it.list.isEmpty()) View.VISIBLE else View.GONE
                }

                if (it.hasMore) {
                    binding.refresh.setEnableLoadMore(true)
                } else {
                    binding.refresh.setEnableLoadMore(false)
                }
            })
        }
    }

    /**
     * Each listener is built with its own flag so one handler class can tell item, child and tab
     * clicks apart.
     */
    override fun setupAdapter() {
        getAdapter().setOnItemClickListener(HomeGameListClickListener(this, ITEM_CLICK))
        getAdapter().setOnItemChildClickListener(HomeGameListClickListener(this, ITEM_CHILD_CLICK))

        getTitleAdapter().onTabItemClick = HomeGameListClickListener(this, TAB_CLICK)

        // Taps on the open-party button within 500 of a previous tap are ignored.
        binding.openParty.setOnSingleClick(500) {
            LiveRoomUtils.startRoom(requireContext(), viewModel)
        }
    }

    /**
     * Set by the host to receive each successfully loaded game list. When it is null, nothing is
     * notified.
     */
    var onListLoaded: ((List<PartyGameResp>) -> Unit)? = null

    companion object {
        /**加载更多*/
        const val DEFAULT_FLAG = 0
        /**用户项目点击*/
        const val ITEM_CLICK = 1
        /**用户项目子项点击*/
        const val ITEM_CHILD_CLICK = 2
        /**标签项点击*/
        const val TAB_CLICK = 3

        /**
         * The result always starts with an "all" entry that has no game, followed by one entry per
         * game in input order. Three games give four entries, and an empty list gives only the
         * "all" entry.
         */
        fun buildAdBean(cacheData: List<PartyGameResp>): HomeGameListAdBean {
            val listAd =
                mutableListOf<HomeGameListItemBean>()

            val main = HomeGameListItemBean(
                partyGameResp = null,
                isAll = true,
            )
            listAd.add(main)
            for (item in cacheData) {
                val bean =
                    HomeGameListItemBean(
                        partyGameResp = item,
                    )
                listAd.add(bean)
            }

            val index =
                HomeGameListAdBean(
                    gameTypeList = listAd,
                )
            return index
        }
    }
}
