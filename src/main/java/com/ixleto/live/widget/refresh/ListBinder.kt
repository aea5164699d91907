package com.ixleto.live.widget.refresh

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.DisplayUserBean

/**
 * Connects a [RefreshRecyclerView], its adapter and the list model: a pull to refresh asks the
 * model for page 0 and reaching the end of the list for the next page ([page] follows). The
 * observe methods put each result into the adapter (page 0 replaces the rows, later pages add to
 * them), end the refresh or load and tell whether more pages follow.
 */
class ListBinder(
    val refreshLayout: RefreshRecyclerView,
    adapter: BaseQuickAdapter<*, *>,
    private val listener: RefreshListener,
) {
    companion object {
        /** Footer shown while a next page loads, for every list bound from now on. */
        @JvmStatic
        var loadMoreView: BaseLoadMoreView = SimpleLoadMoreView()

        @JvmStatic
        fun getAdapterLoadMoreView(): BaseLoadMoreView = loadMoreView

        /** Rows are the same when they show the same user; other rows when they are equal. */
        @JvmField
        val SAME_ITEM: Comparator<Any?> = compareBy<Any?>(
            { (it as? DisplayUserBean)?.base?.userId ?: it?.hashCode()?.toLong() },
        )
    }

    @Suppress("UNCHECKED_CAST")
    val adapter = adapter as BaseQuickAdapter<Any?, *>

    /** Page of the request running or last answered; 0 is the first page. */
    var page = 0

    init {
        refreshLayout.setOnRefreshListener {
            page = 0
            listener.onRefresh()
        }
        val module = this.adapter.loadMoreModule
        module.loadMoreView = loadMoreView
        module.isEnableLoadMore = false
        module.setOnLoadMoreListener {
            page += 1
            listener.onLoadMore(page)
        }
    }

    /** After a page: whether the end of the list may ask for another one. */
    fun setHasMore(hasMore: Boolean) {
        val module = adapter.loadMoreModule
        if (hasMore) {
            module.isEnableLoadMore = true
            module.loadMoreComplete()
        } else {
            module.loadMoreEnd(true)
        }
    }

    fun finishLoadMore() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    /** A next page failed; the same page is asked again on the next try. */
    fun loadMoreFailed() {
        if (page > 0) page -= 1
        adapter.loadMoreModule.loadMoreFail()
    }

    /** Loads page 0 now, showing the refresh header. */
    fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

    /** Results carrying a ListResp; [callback] gets the page and the result after the rows. */
    fun observe(
        owner: LifecycleOwner,
        liveData: LiveData<out ResultState<*>>,
        callback: ((Int, ResultState<*>) -> Unit)?,
    ): ListBinder {
        val onResult = ObserveCallback(this, callback)
        liveData.observe(owner) { onResult(it) }
        return this
    }

    /** As [observe], but a later page leaves out the rows already shown ([comparator] says which). */
    fun observeFilter(
        owner: LifecycleOwner,
        liveData: LiveData<out ResultState<*>>,
        comparator: Comparator<Any?> = SAME_ITEM,
        callback: ((Int, ResultState<*>) -> Unit)? = null,
    ): ListBinder {
        val observer = FilterObserver(comparator, this, callback)
        liveData.observe(owner) { observer.onChanged(it) }
        return this
    }

    /** Results carrying a plain list; a page with fewer than [pageSize] rows is the last. */
    fun observeList(
        owner: LifecycleOwner,
        liveData: LiveData<out ResultState<*>>,
        pageSize: Int,
        callback: ((Int, ResultState<*>) -> Unit)?,
    ): ListBinder {
        val onResult = ObserveListCallback(this, pageSize, callback)
        liveData.observe(owner) { onResult(it) }
        return this
    }
}
