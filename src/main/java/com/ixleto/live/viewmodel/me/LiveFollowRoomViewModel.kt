/*
 * Loads followed live rooms, recommended users and party-room data through `request`, which
 * delivers each outcome to the LiveData passed with it. For room type 0, the number of followed
 * rooms decides whether a second call fetches recommendations. Any other type makes only the
 * single followed-rooms call.
 */
package com.ixleto.live.viewmodel.me

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.base.withResultList
import kotlinx.coroutines.coroutineScope

class LiveFollowRoomViewModel : BaseViewModel() {

    /**
     * Read by loadLiveRooms: 0 selects the branch that may also fetch recommendations, and the
     * value is passed to getFollowedRooms.
     */
    @JvmField
    var roomType = 0

    val liveRoomsData = MutableLiveData<ResultState<ListResp<Any>>>()
    /**
     * Set only on the roomType 0 path: an empty list when more than four rooms are followed,
     * otherwise the recommendations.
     */
    val resultState = MutableLiveData<ResultState<List<DisplayUserBean>>>()
    val partyRoomData = MutableLiveData<ResultState<PartyRoomBaseResp>>()

    fun loadLiveRooms() {
        request({

            if (roomType == 0) {
                coroutineScope {
                    //判断个数
                    val response = NetworkServices.homeService2.getFollowedRooms(roomType, null)

                    val liveRooms = response.result
                    val count = liveRooms?.list?.size ?: 0
                    val list = ArrayList<Any>()
                    // Example: 5 followed rooms skip the recommendation call, while 4 or fewer
                    // trigger it.
                    if (count > 4) {
                        liveRooms?.list?.let {
                            list.addAll(it)
                        }
                        resultState.value = ResultState.onAppSuccess(ArrayList<DisplayUserBean>())
                        withResultList(response, list)
                    } else {
                        liveRooms?.list?.let {
                            list.addAll(it)
                        }
                        val response1 = NetworkServices.homeService2.getRoomRecommends()
                        response1.result?.let {
                            // The empty-string entry is added only when no followed room came
                            // back, and only if recommendations were returned.
                            if (count == 0) {
                                //预留一个空的位置
                                list.add("")
                            }
                            resultState.value = ResultState.onAppSuccess(it)
                        }
                        // The followed rooms, plus any empty-string entry, are passed to
                        // withResultList together with the followed-rooms response.
                        withResultList(response, list)
                    }
                }
            } else {
                val response = NetworkServices.homeService2.getFollowedRooms(roomType, null)
                withResultList(response, response.result?.list)
            }

        }, liveRoomsData)
    }

    fun loadPartyRoom() {
        request({
            NetworkServices.liveService2.getPartyRoom()
        }, partyRoomData)
    }
}
