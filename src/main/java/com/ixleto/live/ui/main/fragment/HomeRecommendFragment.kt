/*
 * Shows recommended users as a horizontally swipeable card stack. Pages come from
 * HomeRecommendViewModel, HomeRecommendAdapter renders them, and HomeRecommendPlayHelper handles
 * playback for the top card. Appended pages and full refreshes both go through handleResultState,
 * while single-user updates must pass position, user and stream checks before they reach the
 * adapter. The hidden, pause and resume callbacks pause or resume playback and call
 * refreshIfStale, which allows at most one refresh per 60 seconds of server time, measured from
 * lastRequestTime. initView must create playHelper before the other callbacks use it, and its
 * EventBus registration is paired with the unregister call in onDestroy.
 */
package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import com.ixleto.live.adapter.home.BannerCallback
import com.ixleto.live.adapter.home.HomeRecommendAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.databinding.FragmentHomeRecommendBinding
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.viewmodel.home.HomeRecommendViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import event.UserRemoveEvent
import listener.MatchStateListener
import listener.PageVisibleListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

/**
 * 首页推荐列表Fragment（卡片堆叠模式）
 */
class HomeRecommendFragment :
    BaseVbFragment<HomeRecommendViewModel, FragmentHomeRecommendBinding>(), MatchStateListener,
    BannerCallback, PageVisibleListener {

    val adapter = HomeRecommendAdapter(this)

    /**
     * Assigned in initView. onPageVisible, stopMatching and onHiddenChanged check isCreated before
     * using it, and onDestroy checks isInitialized.
     */
    lateinit var playHelper: HomeRecommendPlayHelper

    /**
     * Makes sure the homepage tracking event is sent only on the first onResume of this instance.
     */
    private var hasReportedHomepage = false

    /**
     * Holds the last onHiddenChanged value, so onResume neither restarts playback nor refreshes
     * while the fragment is hidden.
     */
    private var isHidden = false

    /** 最近一次推荐列表请求返回时的服务器时间（ms），用于 60 秒内避免重复刷新 */
    private var lastRequestTime: Long? = null

    /** 标记 60 秒内被跳过的刷新 */
    var pendingRefresh = false

    override fun stopMatching() {
        if (!isCreated()) return
        mBinding.call.breakMatchCountdown(null)
    }

    override fun onPageVisible() {
        if (!isCreated()) return
        // Passes the top card's position, so more data is requested once three or fewer cards
        // remain from that position onward.
        preloadIfNeeded(playHelper.getTopPosition())
    }

    override fun requestRecommend() {
        // Sends a null user id, whereas preloadIfNeeded passes the current card's user id.
        mViewModel.loadRecommendList(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        val viewModel = mViewModel
        // Built before the LiveData observers below, because they read playHelper.
        playHelper = HomeRecommendPlayHelper(this, viewModel, mBinding.cardStack, adapter)

        //拨打
        mBinding.call.apply {
            setViewModel(mViewModel)
            page = 3
            setFragment(this@HomeRecommendFragment)
            setActivity(requireActivity())
            lastPage = 3
        }
        // 配置 CardStackView
        mBinding.cardStack.apply {
            layoutManager = CardStackLayoutManager(
                requireContext(), cardStackListener
            ).apply {
                // Only horizontal swipes move cards, and vertical scrolling is turned off.
                setDirections(Direction.HORIZONTAL)
                setCanScrollVertical(false)
                setStackFrom(StackFrom.Bottom)
            }
            adapter = this@HomeRecommendFragment.adapter
            // With item animations off, adapter updates redraw cards without change animations.
            itemAnimator = null
        }

        // LiveData 监听
        viewModel.recommendList.observe(this, KeyListener(0) { resultState ->
            handleResultState(resultState) { list -> adapter.addData(list) }
        })

        // A refresh sets firstPlayPending and then replaces every card with the new list.
        viewModel.refreshResult.observe(this, KeyListener(1) { resultState ->
            handleResultState(resultState) { list ->
                adapter.firstPlayPending = true
                adapter.setList(list)
            }
        })

        // 当前播放位置的用户数据更新
        viewModel.displayUser.observe(this, KeyListener(2) { pair ->
            val (position, updated) = pair
            // An update is applied only if it targets the playing position and the same userId and
            // carries a different playStreamId. For example, if the same playStreamId arrives
            // twice, the second arrival is dropped.
            if (playHelper.playingPosition != position) return@KeyListener
            // 校验是否为同一用户
            if (playHelper.currentBean?.base?.userId != updated.base.userId) return@KeyListener
            // playStreamId 去重（防重复 setData）
            if (playHelper.currentBean?.playStreamId == updated.playStreamId) return@KeyListener

            adapter.setData(position, updated)
            // Runs the visible-item handling again so it uses the updated data.
            playHelper.onItemVisible(position)
        })

        adapter.setOnItemChildClickListener(RecommendItemClickListener(this))

        UserStateManager.observe(
            this,
            RecommendItemClickListener(this),
            UserStateHandler(this, 2)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // This guard is needed because onDestroy can run before initView has assigned playHelper.
        if (::playHelper.isInitialized) {
            playHelper.stopCurrent()
            playHelper.currentBean = null
            playHelper.currentHolder = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.isHidden = hidden
        if (!isCreated()) return
        // Playback is paused or resumed before the staleness check runs.
        playHelper.onHiddenChanged(hidden)
        if (!hidden) {
            refreshIfStale()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing is handled the same way as being hidden.
        playHelper.onHiddenChanged(true)
    }

    override fun onResume() {
        super.onResume()
        if (!hasReportedHomepage) {
            hasReportedHomepage = true
            TrackingUtils.resolvePage(
                fragment = this
            )?.let { (pageId, pageUCName) ->
                TrackingUtils.trackEventWithIp(pageId, "homepage_uc", pageUCName, "page")
            }
        }
        // Playback resumes only when the fragment is not hidden.
        if (!isHidden) playHelper.onHiddenChanged(false)
        if (!isHidden) {
            refreshIfStale()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionUpdateEvent(event: UserRemoveEvent) {
        // The explicit iterator lets every card for that userId be removed while iterating,
        // duplicates included. A full redraw follows because positions shift.
        val iterator = adapter.data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().base.userId == event.userId) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the range from the top card to the last card. With 10 cards and top 4 it gives 4..9;
     * with top 12 the start is clamped, giving 9..9. It returns null when there are no cards.
     */
    fun getPreloadRange(): IntRange? {
        if (adapter.data.isEmpty()) return null
        val total = adapter.data.size - 1
        val start = Math.min(playHelper.getTopPosition(), total)
        return IntRange(start, total)
    }

    fun preloadIfNeeded(position: Int) {
        // With 10 cards, position 7 leaves 3 and triggers a load, while position 6 leaves 4 and
        // does not.
        if (adapter.data.size - position <= 3) {
            mViewModel.loadRecommendList(playHelper.currentBean?.base?.userId)
        }
    }

    /**
     * Initialized during construction, so it already exists when initView hands it to the layout
     * manager.
     */
    private val cardStackListener = HomeRecommendCardListener(this)

    /**
     * 加载状态不是初始状态时，若距离上次请求已超过 60 秒则触发 refresh，
     * 否则只标记 pendingRefresh。
     */
    private fun refreshIfStale() {
        // Does nothing while isLoaded is false or the load view is in state 0.
        if (!isLoaded || mBinding.svLoad.state == 0) return
        val last = lastRequestTime
        // Example: with last at 100000, a current time of 150000 gives 50000, which is 60000 or
        // less, so the refresh is only marked pending. A current time of 170001 refreshes. A null
        // last refreshes at once.
        if (last != null && (CacheUtil.getCurrentServerTime() - last) <= 60_000L) {
            pendingRefresh = true
            return
        }
        // Uses the last card's userId as the anchor, or null when the list is empty.
        mViewModel.refreshRecommendList(adapter.data.lastOrNull()?.base?.userId)
    }

    private fun handleResultState(
        resultState: ResultState<List<DisplayUserBean>>,
        list: (List<DisplayUserBean>) -> Unit
    ) {
        // Any result, success or failure, clears the skipped-refresh flag.
        pendingRefresh = false
        resultState.parseState(
            {
                // An empty success switches the load view to state 2 and a non-empty one to state
                // 3. The list is passed on in both cases.
                if (it.isEmpty()) mBinding.svLoad.switchState(2, null)
                else mBinding.svLoad.switchState(3, null)
                list(it)
            },
            {
                // Switches to the full error state only on the last card. Otherwise a toast is
                // shown and the cards stay.
                if (playHelper.isLastCard()) {
                    mBinding.svLoad.switchState(1, it.errorMsg)
                } else {
                    ToastUtils.show(it.errorMsg)
                }
            })
        // Recorded after both success and failure, so a failed request also starts the 60-second
        // window.
        lastRequestTime = CacheUtil.getCurrentServerTime()
    }
}
