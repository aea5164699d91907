/*
 * Pages through the user's blacklist and removes users from it. As a RefreshListener, onRefresh
 * and onLoadMore both fetch pages of 20 into the same blackList LiveData, so observers must tell a
 * refresh apart from a load-more themselves. cancelBlack removes one user and reports that user's
 * list position through cancelResult.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.translation.R
import com.ixleto.live.widget.refresh.RefreshListener
import toast.ToastUtils

class BlackViewModel : BaseViewModel(), RefreshListener {
    val blackList = MutableLiveData<ResultState<ListResp<UserBasicVo>>>()
    val pageSize = 20

    override fun onRefresh() {
        request({
            // A refresh always asks for page 0, while onLoadMore passes on whatever page index the
            // refresh widget supplies.
            NetworkServices.getUserService2().getBlacklist(0, pageSize)
        }, blackList)
    }

    override fun onLoadMore(page: Int) {
        request({
            NetworkServices.getUserService2().getBlacklist(page, pageSize)
        }, blackList)
    }

    val cancelResult = MutableLiveData<Int>()
    fun cancelBlack(position: Int, userId: Long) {
        requestLoading({
            NetworkServices.getUserService2().removeFromBlacklist(userId)
        }, {
            // The position comes from the caller, not the server, so the screen can drop that row
            // directly.
            cancelResult.setValue(position)
            ToastUtils.show(StringUtils.getString(R.string.un_block))
        }, {
        })
    }
}
