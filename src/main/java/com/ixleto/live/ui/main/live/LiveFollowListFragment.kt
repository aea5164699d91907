/*
 * Shows followed users in a vertical list and recommended users in a two-column grid, and reloads
 * the followed list on pull-to-refresh, on load-more, or when the fragment reappears after its
 * data has gone stale. Results from the view model's liveList fill the adapter and drive the
 * refresh widget and the loading-state view, and viewModel.mode separates a first page (0) from
 * appended pages. Tapping a user opens a popup whose action starts a call if the user is online
 * and idle, or else opens their live room. When scrolling stops, the visible user ids go to
 * UserStateManager, and its updates redraw the followed list.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.live.HomeFollowRecommendAdapter
import com.ixleto.live.adapter.live.HomeFollowUserAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentLiveFollowListBinding
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.popup.showCompletePopupDefault
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.viewmodel.home.LiveFollowViewModel
import com.ixleto.live.widget.refresh.ListOperator
import com.ixleto.live.ui.main.listener.RefreshListener
import toast.ToastUtils
import ui.setOnSingleClickListener

class LiveFollowListFragment : BaseVbFragment<LiveFollowViewModel, FragmentLiveFollowListBinding>(), RefreshListener {

    val mAdapter: HomeFollowUserAdapter by lazy { HomeFollowUserAdapter() }

    private val mRecommendAdapter: HomeFollowRecommendAdapter by lazy { HomeFollowRecommendAdapter() }

    /**
     * Server time of the last successful first-page load. It is null until one succeeds, so
     * refreshIfStale reloads on every check before then.
     */
    private var lastRefreshTime: Long? = null

    private val refreshIntervalMs = 1000

    override fun refreshFromTop() {
        // Acts only once the view exists and the fragment is visible. The refresh listener set in
        // initView turns this into viewModel.refresh().
        if (isCreated() && isVisibleToUser) {
            val binding = binding
            binding.recycler.scrollToPosition(0)
            binding.refresh.autoRefresh()
        }
    }

    override fun initData() {
        viewModel.loadFollowList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            itemAnimator = null
        }
        binding.recycler2.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mRecommendAdapter
            itemAnimator = null
        }
        // The action runs inside the block passed to showCompletePopupDefault. Items that are not
        // DisplayUserBean do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            if (item != null) requireContext().showCompletePopupDefault {
                if (item is DisplayUserBean) {
                    if (LiveRoomUtils.isOnlineAndIdle(item)) {
                        CallStartHelper(this@LiveFollowListFragment, requireContext())
                            .startCall(viewModel, 5, 5, item.base.userId, item.base, null)
                    } else {
                        LiveRoomUtils.startLiveRoom(requireContext(), item)
                    }
                }
            }
        }
        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            val item = mRecommendAdapter.getItemOrNull(position)
            if (item != null) requireContext().showCompletePopupDefault {
                if (LiveRoomUtils.isOnlineAndIdle(item)) {
                    CallStartHelper(this@LiveFollowListFragment, requireContext())
                        .startCall(viewModel, 5, 5, item.base.userId, item.base, null)
                } else {
                    LiveRoomUtils.startLiveRoom(requireContext(), item)
                }
            }
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Observed ids are sent only when scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val list = getVisibleUserIds()
                    UserStateManager.updateUserObserve(this@LiveFollowListFragment, list.map { it.toString() })
                }
            }
        })
        binding.ivStartLive.setOnSingleClickListener(500) {
            LiveStartBuilder(this, requireContext()).startSelectLive(viewModel)
        }
        viewModel.liveList.observe(this) {
            parseState(it, {
                if (it == null) return@parseState
                // A first page (mode 0) replaces the list and records the refresh time. Any other
                // mode appends. An empty first page switches the loading view to state 2, and a
                // non-empty one to state 3.
                if (viewModel.mode == 0) {
                    lastRefreshTime = CacheUtil.getCurrentServerTime()
                    mAdapter.setList(it.list)
                    binding.refresh.finishRefresh()
                    if (it.list.isEmpty()) {
                        binding.lsLoading.switchState(2, null)
                    } else {
                        binding.lsLoading.switchState(3, null)
                    }
                } else {
                    mAdapter.addData(it.list)
                    binding.refresh.finishLoadMore(0)
                }

                // Load-more stays enabled only while the server reports more pages.
                if (it.hasMore) {
                    binding.refresh.setEnableLoadMore(true)
                } else {
                    binding.refresh.setEnableLoadMore(false)
                }
            }, {
                // A failed first page shows the full error state only when nothing is on screen.
                // Otherwise the old list stays and the error appears as a toast.
                if (viewModel.mode == 0) {
                    binding.refresh.finishRefresh(false)
                    binding.refresh.setEnableLoadMore(false)
                    if (mAdapter.data.isEmpty()) {
                        binding.lsLoading.switchState(1, it.errorMsg)
                    } else {
                        ToastUtils.show(it.errorMsg)
                    }
                } else {
                    // The failed page is stepped back, so the next load-more asks for it again.
                    viewModel.mode--
                    binding.refresh.finishLoadMore(0, false, false)
                }
            })
        }
        viewModel.stateLiveData.observe(this) {
            parseState(it, {
                if (it == null) return@parseState
                // The heading follows the size of the raw list, while the adapter gets only its
                // DisplayUserBean entries.
                binding.recommendedTv.isVisible = it.isNotEmpty()
                mRecommendAdapter.setList(it.filterIsInstance<DisplayUserBean>())
            })
        }
        // UserStateManager is handed a way to fetch the current visible ids and a callback that
        // redraws the whole followed list on updates.
        UserStateManager.observe(this, { getVisibleUserIds() }, { mAdapter.notifyDataSetChanged() })
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        binding.refresh.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshIfStale()
    }

    override fun onResume() {
        // The staleness check runs before super.onResume.
        refreshIfStale()
        super.onResume()
    }

    // Reloads when the last successful refresh is older than five minutes
    private fun refreshIfStale() {
        if (isVisibleToUser) {
            val lastRefreshTime = lastRefreshTime
            // The limit is 1000 * 300 = 300000 ms. A refresh recorded at server time T is stale
            // once the current server time is past T + 300000.
            if (lastRefreshTime == null || CacheUtil.getCurrentServerTime() - lastRefreshTime > refreshIntervalMs * 300) {
                refreshFromTop()
            }
        }
    }

    private fun getVisibleUserIds(): List<Long> {
        // With no computable visible range, nothing is observed. subList takes second as an exclusive
        // end.
        val visibleRange = ListOperator.getVisibleRange(mAdapter.recyclerView, mAdapter.data) ?: return emptyList()
        // For example, a range of (3, 7) yields items 3 through 6. Items that are not
        // DisplayUserBean are then dropped.
        val subList = mAdapter.data.subList(visibleRange.first, visibleRange.second)
        return subList.mapNotNull {
            if (it is DisplayUserBean) it.base.userId else null
        }
    }
}
