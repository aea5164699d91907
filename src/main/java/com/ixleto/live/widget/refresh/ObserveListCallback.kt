/*
 * Applies a result whose data is a bare list to a list binder, inferring whether more pages exist
 * from the list's size. Page 0 replaces the rows and later pages append them. Errors end the
 * refresh or load-more as failed, set the error text and toast only over existing rows. The
 * optional callback then gets the page and state.
 */
package com.ixleto.live.widget.refresh

import com.ixleto.live.common.network.state.ResultState
import toast.ToastUtils

class ObserveListCallback(
    private val operator: ListBinder,
    private val pageSize: Int,
    private val callback: ((Int, ResultState<*>) -> Unit)?
) : (ResultState<*>) -> Unit {
    override fun invoke(response: ResultState<*>) {
        when (response) {
            is ResultState.Success -> {
                if (operator.page == 0) {
                    operator.adapter.setList(response.data as Collection<*>)
                } else {
                    operator.adapter.addData(response.data as Collection<*>)
                }
                if (operator.page == 0) {
                    operator.refreshLayout.finishRefresh(0)
                } else {
                    operator.finishLoadMore()
                }

                // With pageSize 20, a page of 20 rows offers another load and 13 rows stops; a
                // full final page costs one more request that returns fewer rows.
                if ((response.data as List<*>).size >= pageSize) {
                    operator.setHasMore(true)
                } else {
                    operator.setHasMore(false)
                }
            }
            is ResultState.Error -> {
                if (operator.page == 0) {
                    operator.refreshLayout.finishRefresh(0, false, false)
                    operator.setHasMore(false)
                } else {
                    operator.loadMoreFailed()
                }
                operator.refreshLayout.setErrorTest(response.error.errorMsg)

                if (operator.adapter.data.isNotEmpty()) {
                    ToastUtils.show(response.error.errorMsg)
                }
            }
        }
        callback?.invoke(operator.page, response)
    }
}
