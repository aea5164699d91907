/*
 * Acts on a party room response before a start continues. If the response has a room id, it shows
 * a confirm dialog and runs onNoRoom only when the user confirms. Otherwise it runs onNoRoom at
 * once. Because the class implements the function type, it can be passed wherever a plain response
 * callback is expected.
 */
package com.ixleto.live.utils

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.resp.back_resp.PartyRoomBaseResp
import com.ixleto.live.translation.R
import com.lxj.xpopup.core.PopupInfo

class IsHavaRoomResult(
    private val context: Context,
    private val onNoRoom: () -> Unit,
) : (PartyRoomBaseResp) -> Unit {

    override fun invoke(resp: PartyRoomBaseResp) {
        // A null roomId and an empty roomId both count as having no room.
        val hasRoom = !resp.userRoom.roomId.isNullOrEmpty()
        if (hasRoom) {
            val popupOptions = PopupInfo().apply {
                isDismissOnBackPressed = true
            }
            val popupView: BasePopupView = ConfirmCanalDetail2Dialog(
                context,
                StringUtils.getString(R.string.warning),
                StringUtils.getString(R.string.you_have_room_is_close),
                StringUtils.getString(R.string.confirm),
                StringUtils.getString(R.string.cancel),
                onConfirmCallback = {
                    onNoRoom()
                }
            )
            // The options are attached before show(), so the back-press dismissal setting applies
            // to this display.
            popupView.popupInfo = popupOptions
            popupView.show()
        } else {
            onNoRoom()
        }
    }
}
