/*
 * Feeds paged list results into a list binder as a LiveData observer, dropping items already
 * shown. Page 0 clears the comparator-ordered set and the adapter and starts both afresh. Later
 * pages append only the entries the set accepts. Each success ends the refresh or load-more and
 * sets whether more pages exist, each error ends it as failed, and the optional callback then gets
 * the binder's page and the state.
 */
package com.ixleto.live.widget.refresh

import androidx.lifecycle.Observer
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.base.ListResp
import toast.ToastUtils
import java.util.TreeSet

class FilterObserver(
    comparator: Comparator<Any?>,
    private val operator: ListBinder,
    private val callback: ((Int, ResultState<*>) -> Unit)?
) :
    Observer<ResultState<*>> {
    /**
     * Items count as duplicates when the comparator returns 0, not by equals.
     */
    private val uniqueItems = TreeSet(comparator)
    override fun onChanged(t: ResultState<*>) {
        when (t) {
            is ResultState.Success -> {
                if (operator.page == 0) {
                    uniqueItems.clear()
                    operator.adapter.data.clear()
                    uniqueItems.addAll((t.data as ListResp<*>).list)
                    operator.adapter.setList((t.data as ListResp<*>).list)
                } else {
                    // Only items not seen before are appended
                    operator.adapter.addData((t.data as ListResp<*>).list.filter {
                        // add returns false for an item already held, including one repeated
                        // within this page; with A and B held, a page of B, C, C appends only C.
                        val isUnique: Boolean = uniqueItems.add(it)
                        isUnique
                    })
                }
                if (operator.page == 0) {
                    operator.refreshLayout.finishRefresh()
                } else {
                    operator.finishLoadMore()
                }

                if ((t.data as ListResp<*>).hasMore) {
                    operator.setHasMore(true)
                } else {
                    operator.setHasMore(false)
                }
            }
            is ResultState.Error -> {
                if (operator.page == 0) {
                    operator.refreshLayout.finishRefresh(false)
                    operator.setHasMore(false)
                } else {
                    operator.loadMoreFailed()
                }
                operator.refreshLayout.setErrorTest(t.error.errorMsg)
                // The toast appears only when rows are still showing; with an empty list only the
                // error text is set.
                if (operator.adapter.data.isNotEmpty()) {
                    ToastUtils.show(t.error.errorMsg)
                }
            }
        }
        callback?.invoke(operator.page, t)
    }
}
