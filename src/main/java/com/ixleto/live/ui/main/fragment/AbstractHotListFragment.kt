package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.manager.ItemsProvider
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.popup.showCompletePopupDefault
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.ui.main.listener.RefreshListener
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.home.HotViewModel
import com.ixleto.live.widget.refresh.ListOperator
import com.ixleto.live.widget.refresh.RefreshRecyclerView

/**
 * Base of the pages of the hot tab: a paged list of users from HotViewModel (hot users or
 * newcomers, see [HotViewModel.mode]) with a banner row in the first page, reloaded from the top
 * when it has gone stale, and with the online state of the rows on screen kept up to date. A tap
 * on a user opens the user space; the call area starts a call, or enters the room when the user
 * is live.
 */
abstract class AbstractHotListFragment<VB : ViewBinding> :
    AbstractBannerPromptFragment<HotViewModel, VB>(), RefreshListener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /** Minutes after which a shown list is loaded again. */
    var refreshInterval = 10

    var lastRefreshTime: Long? = null

    abstract val refreshView: RefreshRecyclerView

    abstract val adapter: BaseAdapter<Any, *>

    /** 0 loads the hot users, any other value the newcomers. */
    open val listMode = 0

    /** Grid columns of a user row; the banner row takes the whole width. */
    open val spanCount = 2

    /** The recycler of [refreshView]. */
    val recyclerView: RefreshRecyclerView
        get() = refreshView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewModel.mode = listMode
        val layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        adapter.setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType == ListWithBannerBean.BANNER_LIST_TYPE) spanCount else 1
        }
        refreshView.recycler.layoutManager = layoutManager
        refreshView.bind(adapter, viewModel).observeFilter(this, viewModel.listLiveData) { page, resultState ->
            if (page == INITIAL_INDEX) {
                lastRefreshTime = CacheUtil.getCurrentServerTime()
                val list = ((resultState as? ResultState.Success<*>)?.data as? ListResp<*>)?.list
                if (list != null) {
                    val hasUser = list.any { item -> item is DisplayUserBean }
                    refreshView.setEmptyVisibility(if (hasUser) View.GONE else View.VISIBLE)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position) as? DisplayUserBean ?: return@setOnItemClickListener
            openUserSpace(item)
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position) as? DisplayUserBean ?: return@setOnItemChildClickListener
            callOrEnter(item)
        }
        refreshView.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    UserStateManager.updateUserObserve(
                        this@AbstractHotListFragment,
                        getVisibleUserIds().map { it.toString() }
                    )
                }
            }
        })
        UserStateManager.observe(this, ItemsProvider { getVisibleUserIds() }, UserStateHandler(this, 0))
    }

    fun openUserSpace(item: DisplayUserBean) {
        Router2.builder("/user/UserSpaceActivity")
            .putLong(item.base.userId, "userId")
            .putParcelable("userBasic", item.base)
            .context(requireActivity())
            .navigate(null)
    }

    fun callOrEnter(item: DisplayUserBean) {
        requireContext().showCompletePopupDefault {
            if (LiveRoomUtils.shouldStartCall(item)) {
                CallStartHelper(this, requireContext())
                    .startCall(viewModel, 2, 2, item.base.userId, item.base)
            } else {
                LiveRoomUtils.enterLiveOrMine(requireContext(), item)
            }
        }
    }

    /** The user ids of the rows on screen; empty before the first layout. */
    fun getVisibleUserIds(): List<Long> {
        val range = ListOperator.getVisibleRange(refreshView.recycler, adapter.data) ?: return emptyList()
        return adapter.data.subList(range.first, range.second)
            .mapNotNull { (it as? DisplayUserBean)?.base?.userId }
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

    override fun refreshFromTop() {
        if (!isCreated || !canRegister) return
        refreshView.recycler.scrollToPosition(0)
        refreshView.autoRefresh()
    }

    override fun refreshCurrent() = refreshFromTop()

    fun refreshIfStale() {
        if (!canRegister) return
        val lastTime = lastRefreshTime
        if (lastTime == null || CacheUtil.getCurrentServerTime() - lastTime > refreshInterval * 60) {
            refreshFromTop()
        }
    }
}
