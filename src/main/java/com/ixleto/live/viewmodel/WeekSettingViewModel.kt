/*
 * Manages the weekly call-block list. Refresh and load-more page it from the live service into
 * weekUserList 20 at a time, starting from page 0. rmReject removes one entry by its record id.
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

class WeekSettingViewModel : BaseViewModel(), RefreshListener {

    private val pageSize = 20


    val weekUserList = MutableLiveData<ResultState<ListResp<UserBasicVo>>>()

    /**
     * Holds the userId of the last entry removed, not a count.
     */
    val rejectCount = MutableLiveData<Int>()

    /**
     * userId is only echoed back on success, while id is the one sent to the server.
     */
    fun rmReject(userId: Int, id: Long) {
        requestLoading({
            NetworkServices.liveService.rmCallRejectList(id)
        }, {
            // On success, the user id is posted and a message shown; the third, empty lambda
            // leaves all state unchanged.
            rejectCount.value = userId
            ToastUtils.e(StringUtils.getString(R.string.un_week_call_block))
        }, {
        })
    }

    override fun onLoadMore(page: Int) {
        request({
            NetworkServices.liveService.getCallRejectList(page, pageSize)
        }, weekUserList)
    }

    override fun onRefresh() {
        request({
            NetworkServices.liveService.getCallRejectList(0, pageSize)
        }, weekUserList)
    }


}
