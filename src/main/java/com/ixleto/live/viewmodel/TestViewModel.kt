/*
 * Backs a test screen: getResult loads the super host task list into userResult through the shared
 * request helper, and addFollower sends a follow request.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.resp.bean.UserSuperHostTaskResp
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.translation.R
import toast.ToastUtils

class TestViewModel : BaseViewModel() {
    /** The subsidy progress the test screen shows in its award dialog (nothing posts it yet). */
    val followResult = MutableLiveData<ResultState<LiveSubsidyIndicatorResp>>()
    /** The super host task list [getResult] loads. */
    val userResult = MutableLiveData<ResultState<UserSuperHostTaskResp>>()

    /**
     * request runs the call and feeds its result state into userResult; calling again reloads the
     * list.
     */
    fun getResult() {
        request({ NetworkServices.getUserService2().getSuperHostTaskList() }, userResult)
    }


    /**
     * Updates no LiveData, so the only visible outcome is the success toast; nothing is shown on
     * failure.
     */
    fun addFollower(userId: Long) {
        request(
            {
                NetworkServices.getUserService2()
                    .follow(OtherUserIdBean(3010L))
            },
            {
                ToastUtils.d(R.string.follower_succeed)
            })
    }


}
