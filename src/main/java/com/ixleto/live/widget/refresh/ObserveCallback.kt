/*
 * Function object that applies a paged ListResp result to a list binder. Page 0 replaces the
 * adapter's rows and ends the refresh; any later page appends them unfiltered and ends the
 * load-more. The response's hasMore flag decides whether more pages are offered. An error ends the
 * refresh as failed, turning further pages off, or marks load-more failed; it then sets the error
 * text and toasts only over existing rows. The optional callback runs last with the binder's page.
 */
package com.ixleto.live.widget.refresh

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.base.ListResp
import toast.ToastUtils

class ObserveCallback(
    private val operator: ListBinder,
    private val callback: ((Int, ResultState<*>) -> Unit)?
) : (ResultState<*>) -> Unit {
    override fun invoke(response: ResultState<*>) {
        when (response) {
            is ResultState.Success -> {
                if (operator.page == 0) {
                    operator.adapter.setList((response.data as ListResp<*>).list)
                } else {
                    operator.adapter.addData((response.data as ListResp<*>).list)
                }
                if (operator.page == 0) {
                    operator.refreshLayout.finishRefresh()
                } else {
                    operator.finishLoadMore()
                }

                if ((response.data as ListResp<*>).hasMore) {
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
                operator.refreshLayout.setErrorTest(response.error.errorMsg)
                if (operator.adapter.data.isNotEmpty()) {
                    ToastUtils.show(response.error.errorMsg)
                }
            }
        }
        callback?.invoke(operator.page, response)
    }
}
