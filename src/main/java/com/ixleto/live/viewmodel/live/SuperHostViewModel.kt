/*
 * Fetches a super host target task, polls it, claims its reward and edits its description through
 * the user network service, and publishes the results in LiveData for observers. Polling runs on
 * viewModelScope and repeats the status request every 15 seconds. pollingJob holds the single
 * running loop: a start call is ignored while that loop is active, and a stop call cancels it.
 */
package com.ixleto.live.viewmodel.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.bean.AnchorTaskWrapperBean
import com.ixleto.live.resp.go_resp.TaskReceiveRequest
import com.ixleto.live.resp.go_resp.UpdateTargetDescriptionRequest
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SuperHostViewModel : BaseViewModel() {
    // 主播状态
    val anchorStatus = MutableLiveData<AnchorTaskWrapperBean?>()

    // 主播任务
    val task = MutableLiveData<Any?>()

    // 目标描述修改状态
    val descriptionUpdated = MutableLiveData<Boolean>()

    // 管理轮询任务
    private var pollingJob: Job? = null

    /**
     * Each claim attempt sets this to true on success and to false on failure.
     */
    val rewardClaimed = MutableLiveData<Boolean?>()
    val rewardErrorCode = MutableLiveData<Int>()

    /**
     * 请求主播状态（任务）
     */
    fun getAnchorTaskStatus(anchorUid: Long?) {
        if (!viewModelScope.isActive) return
        request({
            NetworkServices.getUserService2().getSuperHostTarget(anchorUid)
        }, { result ->
            if (viewModelScope.isActive) {
                // A null result or a null task is dropped, so observers keep the last task they
                // saw.
                if (result?.task != null) {
                    task.postValue(result.task)
                }
            }
        }, {})
    }

    /**
     * 请求主播状态（任务）
     * 定时轮询 15s
     */
    fun startPollingAnchorTask(anchorUid: Long?) {
        if (!viewModelScope.isActive) return
        // This guard stops a second loop from starting, so a repeated start call does not double
        // the request rate.
        if (pollingJob?.isActive == true) return
        pollingJob = viewModelScope.launch {
            // A caught exception, including the cancellation that stop triggers, ends the loop
            // quietly.
            try {
                while (true) {
                    if (!isActive) break
                    getAnchorTaskStatus(anchorUid)
                    delay(15000L)
                }
            } catch (e: Exception) {
                // 出错或取消时结束轮询
            } finally {
                // Only clear the field if it still points to this coroutine. After a stop and
                // restart, the old loop's finally block runs later, and it must not erase the new
                // loop's job.
                if (pollingJob == coroutineContext[Job]) {
                    pollingJob = null
                }
            }
        }
    }

    /** Stops the polling (the task view hides or resets). */
    fun stopPollingAnchorTask() {
        pollingJob?.cancel()
        // Clearing the field right away lets the next start launch a new loop before the cancelled
        // one has finished.
        pollingJob = null
    }

    /**
     * 领取奖励
     */
    fun requestTargetTaskRewardClaim() {
        requestLoading({
            NetworkServices.getUserService2().receiveSuperHostTargetReward(
                TaskReceiveRequest(
                    isGoal = true
                )
            )
        }, {
            rewardClaimed.postValue(true)
        }, {
            // The error code is set at once, and rewardClaimed is only posted. An observer
            // reacting to false can therefore already read the code.
            rewardErrorCode.value = it.errCode
            rewardClaimed.postValue(false)
            ToastUtils.show(it.errorMsg)
        })
    }


    // 修改目标描述
    fun requestUpdateTargetDescription(description: String) {
        if (!viewModelScope.isActive) return
        requestLoading({
            NetworkServices.getUserService2()
                .updateSuperHostTargetText(UpdateTargetDescriptionRequest(description))
        }, {
            if (viewModelScope.isActive) {
                ToastUtils.show(StringUtils.getString(R.string.operation_successful))
                descriptionUpdated.postValue(true)
            }
        }, {
            if (viewModelScope.isActive) {
                descriptionUpdated.postValue(false)
                // 此错误码不弹提示
                if (it.errCode != 980006001)
                    ToastUtils.show(it.errorMsg)
            }
        })
    }

}
