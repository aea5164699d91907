/*
 * Sends a room rename request when the name popup returns a name. On success it updates the
 * sheet's title, its stored room info and the caller's callback, then shows a toast.
 */
package com.ixleto.live.popup

import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.ChangeRoomNameRequest
import com.ixleto.live.translation.R as TranslationR
import toast.ToastUtils

class RoomInfoAnchorPopupRoomNameCallback(val popup: RoomInfoAnchorPopup) : (String) -> Unit {
    override fun invoke(name: String) {
        // Inside with(popup), the names viewModel, roomId, binding, roomInfo and onRoomNameChanged
        // refer to the sheet's internal members.
        with(popup) {
            viewModel.request(
                {
                    NetworkServices.getLiveService2().changePartyRoomName(
                        ChangeRoomNameRequest(
                            name,
                            roomId
                        )
                    )
                },
                {
                    // This runs only after the request succeeds; a failure goes to
                    // RoomInfoAnchorPopupRoomNameError and leaves the shown name unchanged.
                    binding.roomName.text = name
                    roomInfo?.roomName = name
                    onRoomNameChanged?.invoke(name)

                    ToastUtils.show(TranslationR.string.modified_successfully)

                }, RoomInfoAnchorPopupRoomNameError
            )
        }
    }
}
