/*
 * Fetches the user's backpack data from the network and publishes the results to LiveData fields
 * that observers read. loadBackpack starts three requests at once and merges them into one result
 * state. loadBackpackNewAll fetches the new-item flags on its own. loadDiyBackpack pairs a
 * party-background response with decorations the caller already holds. Each load runs
 * independently and only writes its own field.
 */
package com.ixleto.live.viewmodel.backpack

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.network.new
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.back_resp.UserBackpackMergeResp
import com.ixleto.live.resp.back_resp.UserBackpackNewAllResp
import com.ixleto.live.resp.back_resp.UserPartyBackgroundListResp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BackPackMainModel: BaseViewModel() {

    val backpackLiveData = MutableLiveData<ResultState<UserBackpackMergeResp>>()
    val newAllBackpackLiveData = MutableLiveData<ResultState<UserBackpackNewAllResp>>()
    /**
     * First is the background response, which is null after a failure; second is the caller's
     * decoration list, which is empty after a failure.
     */
    val diyBackpackLiveData = MutableLiveData<Pair<UserPartyBackgroundListResp?, List<UserBackpackDecorationResp>>>()

    /**
     * 加载用户背包数据（装饰 + 消耗品 + 号牌）
     * 三个接口并行请求
     */
    fun loadBackpack() {
        request({
            coroutineScope {
                val decorationsDeferred = async {
                    // Unlike the other two calls, this one has no try/catch, so a throw here
                    // escapes coroutineScope and cancels the sibling requests.
                    NetworkServices.userService2.getBackpackDecorations()
                }
                val consumableDeferred = async {
                    try {
                        NetworkServices.userService2.getConsumableList()
                    } catch (e: Throwable) {
                        // Turning the exception into an error response keeps one failing list from
                        // aborting the merged load.
                        ApiResponse.error(500, e.message ?: "network error")
                    }
                }
                val numberDeferred = async {
                    try {
                        NetworkServices.userService2.getNumberList()
                    } catch (e: Throwable) {
                        ApiResponse.error(500, e.message ?: "network error")
                    }
                }
                val decorationsResp = decorationsDeferred.await()
                val decorations = decorationsResp.getSuccessResult()
                val consumable = consumableDeferred.await().getSuccessResult()
                val number = numberDeferred.await().getSuccessResult()
                // The merged payload is wrapped through the decorations response, so that
                // response, not the other two, supplies the outer envelope.
                decorationsResp.new(UserBackpackMergeResp(decorations, consumable, number))
            }
        },backpackLiveData)
    }

    /**
     * 检查背包内容是否有更新
     */
    fun loadBackpackNewAll(){
        request({
            NetworkServices.userService2.getAllBackpackNewFlags()
        },newAllBackpackLiveData)
    }

    /**
     * 加载DIY背包数据
     */
    fun loadDiyBackpack(data :List<UserBackpackDecorationResp>){
        request({
            NetworkServices.userService2.getPartyBackground(null)
        },{
            diyBackpackLiveData.value = Pair(it,data)
        },{
            // On error the caller's data is dropped as well, so observers never see decorations
            // without a background.
            diyBackpackLiveData.value = Pair(null, emptyList())
        })
    }

}
