/*
 * Drives the task center screen: each public method sends one call through
 * NetworkServices.userService2 via requestLoading and publishes the outcome on LiveData the screen
 * observes. Task and activity reward claims wrap the server response together with the request
 * arguments, so observers can tell which claim a result belongs to. On failure, the same arguments
 * are copied into the error's ext map. After every task or activity claim, whether it succeeds or
 * fails, checkTaskRedShow asks whether new tasks exist and stores the answer in DailyTaskConfig.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.UserTaskListV2Resp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.TaskActiveReceiveRequest
import com.ixleto.live.resp.go_resp.TaskReceiveRequest
import com.ixleto.live.resp.go_resp.UpdateTargetDescriptionRequest
import com.ixleto.live.resp.bean.UserTaskActiveReceiveRewardBean
import com.ixleto.live.resp.bean.UserTaskReceiveRewardBean
import com.ixleto.live.utils.DailyTaskConfig
import toast.ToastUtils

class TaskCenterViewModel: BaseViewModel() {
    /**
     * Uses plain request, with no loading indicator, and gives no failure handler, so it only
     * writes DailyTaskConfig when the check succeeds.
     */
    private fun checkTaskRedShow()  = request({
        NetworkServices.userService2.hasNewTask()
    }, {
        DailyTaskConfig.setTaskRedShow(it)
    })
    val redShowState = MutableLiveData<Any>()
    val taskListState = MutableLiveData<ResultState<UserTaskListV2Resp>>()
    val targetDescriptionState = MutableLiveData<Boolean>()
    val targetRewardClaimState = MutableLiveData<Boolean>()
    val targetRewardClaimErrorCode = MutableLiveData<Int>()
    val taskReceiveState = MutableLiveData<ResultState<UserTaskReceiveRewardBean>>()
    val taskActiveReceiveState = MutableLiveData<ResultState<UserTaskActiveReceiveRewardBean>>()
    /** The target text last saved by requestUpdateTargetDescription. */
    val targetDescription = MutableLiveData<String?>()

    fun getTask() {
        requestLoading({
            NetworkServices.userService2.taskListV2()
        }, taskListState)
    }

    fun requestTargetTaskRewardClaim() {
        requestLoading({
            val params = TaskReceiveRequest(receiveUserReward = true)
            NetworkServices.userService2.receiveSuperHostTargetReward(params)
        }, {
            targetRewardClaimState.postValue(true)
        }, {
            // Set synchronously with value, while the false below is posted, so the error code is
            // already in place when observers of targetRewardClaimState receive false.
            targetRewardClaimErrorCode.value = it.errCode
            targetRewardClaimState.postValue(false)
            ToastUtils.show(it.errorMsg)
        }
        )
    }

    fun requestUpdateTargetDescription(targetDescription: String) {
        requestLoading({
            val params = UpdateTargetDescriptionRequest(targetDescription)
            NetworkServices.userService2.updateSuperHostTargetText(params)
        }, {
            // The saved text is stored before the success flag is posted, so an observer reacting
            // to true can read the new description.
            this.targetDescription.value = targetDescription
            targetDescriptionState.postValue(true)
        }, {
            targetDescriptionState.postValue(false)
            // The state still becomes false for every failure; only the toast is skipped for this
            // one error code.
            if (it.errCode != 980006001){
                ToastUtils.show(it.errorMsg)
            }
        })
    }

    fun taskActiveReceive(activeValue: Long, dailyTask: Boolean) {
        requestLoading({
            val params = TaskActiveReceiveRequest(activeValue, dailyTask)
            NetworkServices.userService2.receiveActiveTaskReward(params)
        }, { resp ->
            if (resp != null) {
                // A null response emits nothing here, but the red-dot check below still runs.
                taskActiveReceiveState.value = ResultState.onAppSuccess(
                    UserTaskActiveReceiveRewardBean(
                        activeValue,
                        dailyTask,
                        resp
                    )
                )
            }
            checkTaskRedShow()
        }, {
            // Copies any existing ext into a new mutable map and adds the request arguments, so
            // the error carries activeValue and dailyTask for whoever handles it.
            val ext = (it.ext?.toMutableMap() ?: mutableMapOf<String, Any>()).apply {
                this["activeValue"] = activeValue
                this["dailyTask"] = dailyTask
            }
            it.ext = ext
            taskReceiveState.value = ResultState.onAppError(it)
            checkTaskRedShow()
        })
    }

    fun taskReceive(taskIds: List<Long>?, receiveUserReward: Boolean?) {
        requestLoading({
            val params = TaskReceiveRequest(taskIds, receiveUserReward)
            NetworkServices.userService2.receiveTaskReward(params)
        }, { resp ->
            if (resp != null) {
                // As with activity rewards, the bean pairs the response with the requested taskIds
                // and the receiveUserReward flag.
                taskReceiveState.value = ResultState.onAppSuccess(
                    UserTaskReceiveRewardBean(
                        taskIds,
                        resp,
                        receiveUserReward
                    )
                )
            }
            checkTaskRedShow()
        }, {
            val ext = (it.ext?.toMutableMap() ?: mutableMapOf<String, Any>()).apply {
                // Only non-null arguments are added. A call with both arguments null therefore
                // leaves only the error's original ext entries.
                if (taskIds != null) this["taskIds"] = taskIds
                if (receiveUserReward != null) this["receiveUserReward"] = receiveUserReward
            }
            it.ext = ext
            taskReceiveState.value = ResultState.onAppError(it)
            checkTaskRedShow()
        })
    }
}
