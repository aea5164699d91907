/*
 * Gives a list fragment staleness-driven refreshing and tracks which users are on screen. initView
 * first observes the list LiveData, then calls setupAdapter, then adds an idle-scroll listener and
 * registers with UserStateManager, which reads ids through getVisibleUserIds. onResume and
 * onHiddenChanged both go through refreshIfStale, which calls refreshFromTop when lastRefreshTime
 * is unset or too old. lastRefreshTime is set only when a list result arrives while pageIndex
 * equals INITIAL_INDEX.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.manager.ItemsProvider
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.main.fragment.AbstractBannerPromptFragment
import com.ixleto.live.ui.main.fragment.UserStateHandler
import com.ixleto.live.widget.refresh.ListOperator
import com.ixleto.live.widget.refresh.RefreshListener
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import com.ixleto.live.ui.main.listener.RefreshListener as TabRefreshable

abstract class AbstractListStateFragment<VM, VB> : AbstractBannerPromptFragment<VM, VB>(), TabRefreshable
        where VM : BaseViewModel,VM:RefreshListener,VB : ViewBinding {
    // 刷新间隔
    var refreshInterval = 1000

    companion object {
        const val INITIAL_INDEX = 0
    }

    abstract fun setupAdapter()

    abstract fun getAdapter(): BaseAdapter<*, *>

    abstract fun getRefreshRecyclerView(): RefreshRecyclerView

    abstract fun getListLiveData():MutableLiveData<out ResultState<*>>

    var lastRefreshTime: Long? = null
    // Compared with INITIAL_INDEX in initView; only results that arrive while the two are equal
    // stamp lastRefreshTime.
    var pageIndex = INITIAL_INDEX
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
        // Does nothing until the fragment is created and canRegister is true, so earlier calls
        // leave the list untouched.
        if (!isCreated || !canRegister){
            return
        }
        getRefreshRecyclerView().recycler.scrollToPosition(0)
        getRefreshRecyclerView().autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getListLiveData().observe(this){
            if (pageIndex == INITIAL_INDEX){
                // Every first-page emission, success or not, restarts the clock that
                // refreshIfStale checks.
                lastRefreshTime = CacheUtil.getCurrentServerTime()
            }
        }
        // 在这里设置Adapter
        setupAdapter()
        // 使用 addOnScrollListener 检测滚动状态
        getRefreshRecyclerView().recycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // 判断滚动状态是否停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling settles, the users that UserStateManager observes are
                    // replaced by the ones now visible, passed as strings.
                    val userIds = getVisibleUserIds()
                    UserStateManager.updateUserObserve(this@AbstractListStateFragment, userIds.map { it.toString() })
                }
            }
        })
        UserStateManager
            .observe(this, ItemsProvider { getVisibleUserIds() }, UserStateHandler(this, 5))
    }
    fun getVisibleUserIds(): List<Long> {
        val range = ListOperator.getVisibleRange(getRefreshRecyclerView().recycler,getAdapter().data)
        if (range==null){
            return emptyList()
        }
        // range.second is an exclusive end, so a range of (2, 5) takes items 2, 3 and 4; items
        // that are not DisplayUserBean, or have no user id, are dropped.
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
