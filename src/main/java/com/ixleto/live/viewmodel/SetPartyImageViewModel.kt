/*
 * Fetches and updates a party room's cover images, games, themes, base info and name through the
 * live and user network services. Each method wraps one service call in a lambda and hands it,
 * with the LiveData for that call, to the shared request or requestLoading helper. Every call has
 * its own LiveData, so observers see only that call's ResultState. The class enforces no order
 * between calls.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserCoverResp
import com.ixleto.live.resp.back_resp.PartyThemeResp
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.resp.back_resp.PartyGameResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.ChangeRoomNameRequest
import com.ixleto.live.resp.go_resp.SubmitRoomCoverBean
import com.ixleto.live.resp.go_resp.UserLoadRoomCoverBean

class SetPartyImageViewModel : BaseViewModel() {
    /**
     * Three cover LiveData share the UserCoverResp type but stay separate, so fetch, upload and
     * submit results never overwrite each other.
     */
    val userCoverData = MutableLiveData<ResultState<UserCoverResp>>()
    val uploadCoverData = MutableLiveData<ResultState<UserCoverResp>>()
    val submitCoverData = MutableLiveData<ResultState<UserCoverResp>>()
    val partyGameData = MutableLiveData<ResultState<List<PartyGameResp>>>()
    val partyThemeData = MutableLiveData<ResultState<List<PartyThemeResp>>>()
    val partyRoomData = MutableLiveData<ResultState<PartyRoomBaseResp>>()
    /**
     * Typed Any, so observers get no specific response shape, only the ResultState wrapper.
     */
    val changeRoomNameData = MutableLiveData<ResultState<Any>>()
    fun changeRoomName(name: String) {
        request(
            { NetworkServices.getLiveService2().changePartyRoomName(ChangeRoomNameRequest(name)) },
            changeRoomNameData
        )
    }

    /**
     * Uses requestLoading rather than request, like requestUserCover.
     */
    fun requestPartyGame() {
        requestLoading(
            { NetworkServices.getLiveService2().getPartyGames() },
            partyGameData
        )
    }

    fun requestPartyRoom() {
        request(
            { NetworkServices.getLiveService2().getPartyRoom() },
            partyRoomData
        )
    }

    /**
     * coverType is forwarded unchanged, and the second argument is always null.
     */
    fun requestUserCover(coverType: Int) {
        requestLoading(
            { NetworkServices.getUserService2().getRoomCoverPhoto(coverType, null) },
            userCoverData
        )
    }

    fun requestPartyTheme() {
        request(
            { NetworkServices.getLiveService2().getPartyThemes(null) },
            partyThemeData
        )
    }

    /**
     * Sends only the chosen cover's id, unlike uploadCover, which sends a URL.
     */
    fun submitCover(coverId: Int) {
        request(
            { NetworkServices.getUserService2().submitRoomCover(SubmitRoomCoverBean(coverId)) },
            submitCoverData
        )
    }

    fun uploadCover(coverType: Int, url: String) {
        request(
            {
                // UserLoadRoomCoverBean takes url first and coverType second, the reverse of this
                // method's parameter order.
                NetworkServices.getUserService2()
                    .uploadRoomCover(UserLoadRoomCoverBean(url, coverType))
            },
            uploadCoverData
        )
    }
}
