/*
 * Shows a paged list of party rooms below a region tab header and keeps the on-screen users' state
 * updated. A ConcatAdapter places the region header before the room adapter in one RecyclerView.
 * Refresh and load-more ask the view model for a page with the selected region, and the
 * partyListState observer uses viewModel.pageIndex to choose between replacing and appending.
 * Other observers fill the banner, the region tabs and the own-room route. Resuming or unhiding
 * the fragment reloads from the top once the last full load is more than five minutes old in
 * server time.
 */
package com.ixleto.live.ui.main.live

import account.AccountSession
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R
import com.ixleto.live.adapter.home.FriendShipRegionSelectAdapter
import com.ixleto.live.adapter.home.FriendShipRoomAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentFriendShipBinding
import com.ixleto.live.manager.ItemsProvider
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.main.fragment.UserStateHandler
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.home.FriendShipViewModel
import com.ixleto.live.widget.refresh.ListOperator
import io.grpc.internal.LastClickTime
import com.ixleto.live.ui.main.listener.RefreshListener
import toast.ToastUtils
import ui.setOnSingleClick

class FriendShipFragment : BaseVbFragment<FriendShipViewModel, FragmentFriendShipBinding>(),
    RefreshListener {

    /**
     * Server time of the last successful page-0 load; null means nothing has loaded yet, so
     * refreshIfStale always reloads.
     */
    private var lastLoadTime: Long? = null

    val mAdapter by lazy {
        FriendShipRoomAdapter(
            viewLifecycleOwner.lifecycleScope,
        )
    }

    /**
     * The visible range is used as subList bounds, with the second value exclusive. Rows that are
     * not DisplayUserBean are dropped, and a null range gives an empty list.
     */
    private val getVisibleUserIds: List<Long>
        get() {
            return ListOperator.getVisibleRange(mBinding.partyRecycler.recycler, mAdapter.data)
                ?.run { mAdapter.data.subList(first, second) }
                ?.mapNotNull { if (it is DisplayUserBean) it.base.userId else null }
                ?: emptyList()
        }

    private val mRegionAdapter by lazy {
        FriendShipRegionSelectAdapter()
    }

    /**
     * The region header comes first, so its rows take the lowest positions in the recycler.
     */
    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(mRegionAdapter, mAdapter)
    }

    /** The region of the selected region tab, which refresh and load-more send. */
    private val selectedRegion
        get() = mRegionAdapter.regionAdapter.run { data.getOrNull(selectedIndex)?.region }

    /**
     * Does nothing unless the view is created and visible to the user.
     */
    override fun refreshFromTop() {
        if (isCreated() && isVisibleToUser) {
            mBinding.partyRecycler.recycler.scrollToPosition(0)
            mBinding.partyRecycler.autoRefresh()
        }
    }

    override fun refreshData() {
        // Page index resets before the request because the result observer treats page 0 as a full
        // replace. The request carries the selected region tab.
        viewModel.pageIndex = 0
        viewModel.getChatPartyData(0, selectedRegion)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.partyRecycler.recycler.adapter = mConcatAdapter
        mBinding.partyRecycler.recycler.layoutManager = LinearLayoutManager(mBinding.partyRecycler.context)

        mBinding.partyRecycler.setOnRefreshListener {
            refreshData()
        }
        mBinding.partyRecycler.setOnLoadMoreListener {
            // The page index goes up before the request so that the observer sees a nonzero page
            // and appends.
            viewModel.pageIndex++
            viewModel.getChatPartyData(viewModel.pageIndex, selectedRegion)
        }

        viewModel.configState.observe(this) { resultState ->
            parseState(resultState, { config ->
                config ?: return@parseState
                CommonUtils2.setupBanner(
                    config.banner,
                    mBinding.rankCl,
                    mBinding.homeAbsBanner
                )
            })
        }

        // 更新支持的国家
        viewModel.regionState.observe(this) {
            //  设置国家tab
            if (mRegionAdapter.data.isEmpty()) {//只要第一次
                // The whole emitted value becomes the header's only item. Later emissions are
                // ignored once the header has data.
                mRegionAdapter.setList(listOf(it))
            }
        }

        // 推荐组队房列表
        viewModel.partyListState.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (viewModel.pageIndex == 0) {
                    // A page-0 result replaces the list and restarts the staleness clock.
                    lastLoadTime = CacheUtil.getCurrentServerTime()
                    mAdapter.setList(data.list)
                    mBinding.partyRecycler.finishRefresh()
                    // An empty and a non-empty first page switch the loading view to different
                    // states.
                    if (data.list.isEmpty()) {
                        mBinding.lsLoading.switchState(2, null)
                    } else {
                        mBinding.lsLoading.switchState(3, null)
                    }
                } else {
                    // Rows are de-duplicated by user id before appending. With ids {5, 7} already
                    // shown and a page holding 7 and 9, only 9 is added. Rows without a
                    // DisplayUserBean id are always kept.
                    val old =
                        mAdapter.data.mapNotNull { (it as? DisplayUserBean)?.base?.userId }
                            .toSet()
                    //找出需要添加到最后的数据
                    val insertList: List<Any> =
                        data.list.filter { (it as? DisplayUserBean)?.base?.userId !in old }
                    mAdapter.addData(insertList)
                    mBinding.partyRecycler.finishLoadMore(0)
                }
                // The server's hasMore flag alone decides whether load-more stays enabled.
                if (data.hasMore) {
                    mBinding.partyRecycler.setEnableLoadMore(true)
                } else {
                    mBinding.partyRecycler.setEnableLoadMore(false)
                }
            }, {
                if (viewModel.pageIndex == 0) {
                    // A failed first page shows the error view only when there are no rows to
                    // keep. Otherwise a toast appears and the old rows stay.
                    mBinding.partyRecycler.finishRefresh(false)
                    mBinding.partyRecycler.setEnableLoadMore(false)
                    if (mAdapter.data.isEmpty()) mBinding.lsLoading.switchState(
                        1,
                        it.errorMsg
                    ) else ToastUtils.show(it.errorMsg)
                } else {
                    // A failed load-more steps the page index back, so the next load-more asks
                    // for the same page again.
                    viewModel.pageIndex--
                    mBinding.partyRecycler.finishLoadMore(0, false, false)
                }
            })
        }

        viewModel.partyRoomState.observe(this) { state ->
            parseState(state, {
                // A null or empty room id routes to the cover setup screen. Otherwise the user's
                // live type is used to resume the room.
                val partyId = it.userRoom.roomId
                if (partyId.isNullOrEmpty()) {
                    Router2.start(
                        Router2.builder("/set/SetPartyCoverActivity"),
                        requireActivity()
                    )
                } else {
                    val userLiveType = AccountSession.getUser().live?.liveType
                    LiveStartBuilder(this, requireContext())
                        .recoverLive(viewModel, userLiveType, partyId)
                }
            })
        }

        mBinding.partyRecycler.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 如果滑动状态变成非滚动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Observed ids are sent as strings only when scrolling stops, not on every
                    // scroll frame.
                    UserStateManager.updateUserObserve(this@FriendShipFragment, getVisibleUserIds.map { it.toString() })
                }
            }
        })
        // The provider supplies the ids currently on screen whenever the manager asks, so state
        // pushes follow the visible rows.
        UserStateManager.observe(this, ItemsProvider { getVisibleUserIds }, UserStateHandler(this, 7))

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) as? DisplayUserBean ?: return@setOnItemClickListener
            // Positions that do not hold a DisplayUserBean are ignored.
            onItemClick(item)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) as? DisplayUserBean ?: return@setOnItemChildClickListener
            // Among child views, only the watch-live button opens the item.
            if (view.id == R.id.iv_watch_live) {
                onItemClick(item)
            }
        }
        // Choosing a region stores it as the selection and reloads from page 0 with it.
        mRegionAdapter.regionAdapter.setOnItemClickListener { _, _, position ->
            mRegionAdapter.regionAdapter.selectedIndex = position
            // Rebinds every tab so that each sees the new selectedIndex.
            mRegionAdapter.regionAdapter.notifyDataSetChanged()
            refreshData()
        }
        mBinding.ivStartParty.setOnSingleClick(500) {
            LiveRoomUtils.startLiveRoom(requireContext(), viewModel)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Coming back from hidden reloads only when the data is stale.
            refreshIfStale()
        }
    }

    override fun onResume() {
        // Checks staleness before calling super.onResume.
        refreshIfStale()
        super.onResume()
    }

    private fun onItemClick(item: DisplayUserBean) {
        // 500毫秒内的重复点击忽略
        val currentTime = System.currentTimeMillis()
        // The timestamp is shared through LastClickTime.millis, so a click elsewhere within 500 ms
        // also suppresses this one. Only accepted clicks update it.
        if (currentTime - LastClickTime.millis > 500) {
            val userId: Long = item.base.userId
            // Tapping your own row asks for your party room, and the partyRoomState observer then
            // routes. Tapping any other row shows a popup and opens that user's profile from its
            // callback.
            val isSelf = userId == AccountSession.getUserId()
            if (isSelf) {
                viewModel.getPartyRoom()
            } else GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                LiveRoomUtils.openUserProfile(requireContext(), item)
            }
            LastClickTime.millis = currentTime
        }
    }

    private fun refreshIfStale() {
        // refreshFromTop checks visibility again, but returning here also skips reading the server
        // time.
        if (!isVisibleToUser) return
        val last = lastLoadTime
        // The limit is 5 × 60,000 = 300,000 ms. With last at 1,000,000, a time of 1,300,001
        // reloads, while 1,300,000 does not, because the test is strictly greater.
        if (last == null || CacheUtil.getCurrentServerTime() - last > 5 * 60_000L) {
            refreshFromTop()
        }
    }
}
