/*
 * Binds a RefreshRecyclerView to the adapter and view model, refreshes it when it goes stale, and
 * handles banner rows in a grid. initView installs a span lookup so banner rows fill the grid
 * width, sets the layout manager, and binds the list LiveData. First-page results then stamp
 * lastRefreshTime and switch the empty view. After that it calls setupAdapter and wires
 * visible-user tracking into UserStateManager. onResume and onHiddenChanged refresh from the top
 * through refreshIfStale once the list is stale. onFirstVisible requests the banner list.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.manager.ItemsProvider
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.ui.main.fragment.AbstractBannerPromptFragment
import com.ixleto.live.ui.main.fragment.UserStateHandler
import com.ixleto.live.widget.refresh.ListOperator
import com.ixleto.live.widget.refresh.RefreshListener
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import com.ixleto.live.ui.main.listener.RefreshListener as TabRefreshable

abstract class AbstractLiveListFragment<VM, VB> : AbstractBannerPromptFragment<VM, VB>(),
    TabRefreshable where VB : ViewBinding, VM : BaseViewModel, VM: RefreshListener {
    // 刷新间隔
    var refreshInterval = 1000

    companion object {
        const val INITIAL_INDEX = 0
    }
    abstract fun setupAdapter()

    abstract fun getAdapter(): BaseAdapter<*, *>

    abstract fun getRefreshRecyclerView(): RefreshRecyclerView

    /**
     * Used both by the span lookup and as the recycler's layout manager; only a GridLayoutManager
     * gives banner rows more than one span.
     */
    abstract fun getLayoutManager(): RecyclerView.LayoutManager
    abstract fun getListLiveData():MutableLiveData<ResultState<ListResp<Any>>>

    var lastRefreshTime: Long? = null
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

    final override fun refreshFromTop() {
        if (!isCreated || !canRegister) {
            return
        }
        getRefreshRecyclerView().recycler.scrollToPosition(0)
        getRefreshRecyclerView().autoRefresh()
    }

    override fun onFirstVisible() {
        // Posted to the view, so the banner query runs later on the main thread, not inside this
        // callback.
        requireView().post {
            viewModel.queryBannerList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A banner row takes the whole width of the grid and every other row a span of 1.
        getAdapter().setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType == ListWithBannerBean.BANNER_LIST_TYPE) {
                (getLayoutManager() as? GridLayoutManager)?.spanCount ?: 1
            } else {
                1
            }
        }
        // The layout manager is attached before bind, so the recycler already has it when the
        // adapter is connected.
        getRefreshRecyclerView().recycler.layoutManager = getLayoutManager()
        getRefreshRecyclerView().bind(
            getAdapter(),
            viewModel
        ).observeFilter(this, getListLiveData()) { page, resultState ->
            if (page == INITIAL_INDEX) {
                lastRefreshTime = CacheUtil.getCurrentServerTime()
                val list = ((resultState as? ResultState.Success<*>)?.data as? ListResp<*>)?.list
                if (list != null) {
                    // A first page whose single item is a banner counts as empty. A list of
                    // [banner] shows the empty view, and [banner, user] hides it. A non-success
                    // result leaves the empty view as it was, because list is then null.
                    if (list.any { item -> item is ListWithBannerBean } && list.size == 1) {
                        getRefreshRecyclerView().setEmptyVisibility(View.VISIBLE)
                    } else {
                        getRefreshRecyclerView().setEmptyVisibility(View.GONE)
                    }
                }
            }
        }
        // 在这里设置Adapter
        setupAdapter()
        getRefreshRecyclerView().recycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // 判断滚动状态是否停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After scrolling stops, the ids of the users on screen replace the set that
                    // UserStateManager observes.
                    val userIds = getVisibleUserIds()
                    UserStateManager.updateUserObserve(this@AbstractLiveListFragment, userIds.map { it.toString() })
                }
            }
        })
        UserStateManager
            .observe(this, ItemsProvider { getVisibleUserIds() }, UserStateHandler(this, 6))
    }

    fun getVisibleUserIds(): List<Long> {
        val range = ListOperator.getVisibleRange(getRefreshRecyclerView().recycler,getAdapter().data)
        if (range==null){
            return emptyList()
        }
        // range.second is exclusive, so (0, 3) covers items 0 to 2; rows that are not
        // DisplayUserBean drop out through mapNotNull.
        val subList = getAdapter().data.subList(range.first, range.second)
        return subList
            .mapNotNull { (it as? DisplayUserBean)?.base?.userId }
    }
    fun refreshIfStale() {
        if (canRegister) {
            val lastTime = lastRefreshTime
            // 比较当前时间与上次刷新时间
            if (lastTime == null || CacheUtil.getCurrentServerTime() - lastTime > refreshInterval * 60) {
                refreshFromTop()
            }
        }
    }

}
