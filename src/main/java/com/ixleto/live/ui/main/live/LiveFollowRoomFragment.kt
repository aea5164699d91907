/*
 * Shows two vertical lists, followed rooms with pull-to-refresh and paging plus a recommended
 * list, and reacts to three LiveData streams from the view model. initView sets up the adapters,
 * then the observers, then the listeners. Loads are requested through mViewModel, and the results
 * come back through the observers, which fill the adapters and settle the refresh layout.
 * lastRefreshTime is set on each successful first-page load and lets resume and unhide reload the
 * list once it is stale. Row taps, pull refresh and load more are all routed through
 * LiveFollowRoomListener instances that hold this fragment and a code for each source.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import account.UserSession
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.live.HomeFollowAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentLiveFollowRoomBinding
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.me.LiveFollowRoomViewModel
import com.ixleto.live.ui.main.listener.RefreshListener
import toast.ToastUtils
import ui.setOnSingleClick

class LiveFollowRoomFragment : BaseVbFragment<LiveFollowRoomViewModel, FragmentLiveFollowRoomBinding>(),
    RefreshListener {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Created on first access. It is public because the click actions look up the tapped row in
     * it.
     */
    val mAdapter: HomeFollowAdapter by lazy {
        HomeFollowAdapter()
    }

    val mRecommendAdapter: HomeFollowAdapter by lazy {
        HomeFollowAdapter()
    }

    /**
     * Server time of the last successful first-page load. It stays null until one succeeds, which
     * makes refreshIfStale reload.
     */
    private var lastRefreshTime: Long? = null
    /**
     * Multiplied by 300 in refreshIfStale, so the stale threshold is 300000 units of
     * CacheUtil.getCurrentServerTime().
     */
    private val refreshInterval = 1000

    override fun refreshFromTop() {
        // Does nothing until the view exists and the first load has run. Otherwise it jumps to the
        // top and puts the refresh layout into its refreshing state, as if the user had pulled.
        if (isCreated() && isInitialized) {
            mBinding.recycler.scrollToPosition(0)
            mBinding.refresh.autoRefresh()
        }
    }

    override fun loadData() {
        mViewModel.loadLiveRooms()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding.recycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            // With no item animator, setList and addData updates appear without item animations.
            itemAnimator = null
        }
        with(mBinding.recycler2) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mRecommendAdapter
            itemAnimator = null
        }
        initObserve()
        initListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshIfStale()
        }
    }

    override fun onResume() {
        refreshIfStale()
        super.onResume()
    }

    // Reloads when the list was never loaded or the last load is older than 300 intervals.
    private fun refreshIfStale() {
        // Before the first load there is nothing to refresh, so hidden/resume changes do nothing
        // until isInitialized is set.
        if (isInitialized) {
            val lastTime = lastRefreshTime
            // Example: a last load at 1000000 and a current time of 1250000 give 250000, which is
            // not above 300000, so nothing happens. From 1300001 on, the list reloads from the
            // top.
            if (lastTime == null || CacheUtil.getCurrentServerTime() - lastTime > refreshInterval * 300) {
                refreshFromTop()
            }
        }
    }

    private fun initObserve() {
        mViewModel.apply {
            liveRoomsData.observe(this@LiveFollowRoomFragment) {
                it.parseState({ resp ->
                    if (mViewModel.roomType == 0) {
                        lastRefreshTime = CacheUtil.getCurrentServerTime()
                        mAdapter.setList(resp.list)
                        mBinding.refresh.finishRefresh()
                        // An empty first page and a filled one switch the loading view to
                        // different states.
                        if (resp.list.isEmpty()) {
                            mBinding.lsLoading.switchState(2, null)
                        } else {
                            mBinding.lsLoading.switchState(3, null)
                        }
                    } else {
                        mAdapter.addData(resp.list)
                        mBinding.refresh.finishLoadMore(0)
                    }
                    // Load-more stays enabled only while the response reports more data, and this
                    // holds for first and later pages alike.
                    if (resp.hasMore) {
                        mBinding.refresh.setEnableLoadMore(true)
                    } else {
                        mBinding.refresh.setEnableLoadMore(false)
                    }
                }, { error ->
                    if (mViewModel.roomType == 0) {
                        mBinding.refresh.finishRefresh(false)
                        mBinding.refresh.setEnableLoadMore(false)

                        if (mAdapter.data.isEmpty()) {
                            mBinding.lsLoading.switchState(
                                1,
                                error.errorMsg,
                            )
                        } else {
                            ToastUtils.showToast(error.errorMsg)
                        }
                    } else {
                        // Steps the page back and ends the load-more spinner as failed without
                        // marking no-more-data, so the user's retry asks for the same page.
                        mViewModel.roomType--
                        mBinding.refresh.finishLoadMore(0, false, false)
                    }
                })
            }
            resultState.observe(this@LiveFollowRoomFragment) {
                it.parseState({ data ->
                    mBinding.recommendedTv.isVisible = data.isNotEmpty()
                    mRecommendAdapter.setList(data)
                })
            }
            partyRoomData.observe(this@LiveFollowRoomFragment) {
                it.parseState({ data ->
                    if (data.userRoom.roomId?.isNotEmpty() == true) {
                        LiveStartBuilder(this@LiveFollowRoomFragment, requireContext())
                            .recoverLive(mViewModel, UserSession.getUser().live?.liveType, data.userRoom.roomId)
                    } else {
                        Router2.builder("/set/SetPartyCoverActivity").start(requireActivity())
                    }
                })
            }
        }
    }

    private fun initListener() {
        // One listener class serves all four sources, and the second argument tells them apart: 2
        // for followed rows, 3 for recommended rows, 0 for pull refresh and 1 for load more.
        mAdapter.setOnItemClickListener(LiveFollowRoomListener(this, 2))
        mRecommendAdapter.setOnItemClickListener(LiveFollowRoomListener(this, 3))
        mBinding.ivStartParty.setOnSingleClick(500) {
            LiveRoomUtils.startPartyRoom(requireContext(), mViewModel)
        }
        mBinding.refresh.setOnRefreshListener(LiveFollowRoomListener(this, 0))
        mBinding.refresh.setOnLoadMoreListener(LiveFollowRoomListener(this, 1))
    }

}
