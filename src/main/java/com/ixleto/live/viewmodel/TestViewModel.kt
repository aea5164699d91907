package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.translation.R
import toast.ToastUtils

class TestViewModel : BaseViewModel() {
    val followResult = MutableLiveData<Any?>()
    val userResult = MutableLiveData<Any?>()


    /**
     * The request body is built from a fixed id, not from userId.
     */
    fun addFollower(userId: Long) {
        request(
            {
                NetworkServices.getUserService2()
                    .follow(OtherUserIdBean(3010L))
            },
            {
                // Runs only on the success path, so a failed follow shows no toast here.
                ToastUtils.d(R.string.follower_succeed)
            })
    }


}
