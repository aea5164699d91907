/*
 * Loads a live room's party backgrounds, consumables and backpack decorations, and applies
 * backgrounds or consumables through the user service. Each call wraps a network call in request
 * or requestLoading. The result goes either straight into a ResultState LiveData or into success
 * and failure lambdas that set plain LiveData. loadDiyAndBackpack runs two fetches at once and
 * publishes them together as one pair.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.new
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UseConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.back_resp.UserPartyBackgroundListResp
import com.ixleto.live.resp.go_resp.UseConsumableRequest
import com.ixleto.live.resp.go_resp.UserPartyBackgroundUseRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RoomBackgroundViewModel : BaseViewModel() {
    val diyBackgroundList = MutableLiveData<ResultState<UserPartyBackgroundListResp>>()
    val consumableList = MutableLiveData<ResultState<List<UserBackpackConsumableResp>>>()
    val consumeResult = MutableLiveData<ResultState<UseConsumableResp>>()
    /**
     * Holds the effect id that usePartyPosition last applied. It is not set when that call fails.
     */
    val partyPositionResult = MutableLiveData<Int>()

    /**
     * Holds the pair (backgrounds, backpack decorations). Observers must handle null halves:
     * failure sets both to null.
     */
    val diyAndBackpackResult =
        MutableLiveData<Pair<UserPartyBackgroundListResp?, List<UserBackpackDecorationResp>?>>()

    fun loadBackgroundDiy(liveId: String?) {
        request({
            NetworkServices.getUserService2()
                .getPartyBackground(liveId)
        }, diyBackgroundList)
    }

    fun loadConsumable() {
        request({ NetworkServices.getUserService2().getConsumableList() }, consumableList)
    }

    fun loadDiyAndBackpack(liveId: String?) {
        request({
            // Both requests run concurrently; the DIY response carries the paired results
            coroutineScope {
                val respOne = async { NetworkServices.getUserService2().getPartyBackground(liveId) }
                val respTwo = async {
                    NetworkServices.getUserService2().getBackpackByType(
                        7,
                        1,
                        liveId,
                        null,
                        null
                    )
                }
                // Both async blocks have already started, so awaiting respOne first does not
                // serialize the calls. If either throws, coroutineScope cancels the other and
                // rethrows.
                val listResp = respOne.await()
                val backResp = respTwo.await()
                // Only the result of backResp is kept; its other response fields are discarded.
                listResp.new(Pair(listResp.result, backResp.result))
            }
        }, {
            diyAndBackpackResult.value = it
        }, {
            diyAndBackpackResult.value = Pair(null, null)
        })
    }

    fun unMountPartyPosition(position: Int, liveId: String?) {
        requestLoading({
            // Sends 0 in the slot where usePartyPosition sends the effect id. The success lambda
            // is empty, so no LiveData changes.
            NetworkServices.getUserService2().usePartyBackground(
                UserPartyBackgroundUseRequest(
                    position,
                    0,
                    liveId
                )
            )
        }, {

        })
    }

    fun useConsumable(id: Long, effectId: Int, partyId: Long?) {
        val request =
            UseConsumableRequest(partyId, id, null, null, effectId.toLong(), null)
        requestLoading({
            NetworkServices.getUserService2().useConsumable(request)
        }, consumeResult)
    }

    fun usePartyPosition(pos: Int, effectId: Int, liveId: String?) {
        requestLoading({
            NetworkServices.getUserService2().usePartyBackground(
                UserPartyBackgroundUseRequest(
                    pos,
                    effectId,
                    liveId
                )
            )
        }, {
            // Posts the effect id, not the position. For example, usePartyPosition(2, 15, id)
            // posts 15.
            partyPositionResult.value = (effectId)
        }, {
        })
    }


}
