/*
 * Handles a type pick: stores its type as the view model's page, jumps the list to the top, then
 * refreshes so the reload uses it.
 */
package com.ixleto.live.ui.me.diamond

import com.ixleto.live.resp.back_resp.BeansDetailTypeResp

class DiamondTypeChangeListener(private val activity: DiamondActivity) : (BeansDetailTypeResp) -> Unit {
    override fun invoke(p1: BeansDetailTypeResp) {
        activity.viewModel.page = p1.type
        //滚动到第一行
        activity.mBinding.refreshView.recycler.scrollToPosition(0)
        //刷新数据
        activity.mBinding.refreshView.autoRefresh()
    }

}
