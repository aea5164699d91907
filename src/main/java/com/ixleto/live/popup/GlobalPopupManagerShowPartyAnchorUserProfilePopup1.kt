/*
 * Callback for a profile response on the party anchor side. It builds PartyAnchorUserProfilePopup
 * from the response, seat, received members and room info, then shows it through
 * PopupCallStarter.showPopupWithBuilder bound to the fragment's lifecycle. The close, follow,
 * report, block and show callbacks pass straight through, and a null dismiss callback is skipped.
 */
package com.ixleto.live.popup

import android.content.Context
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.popup.userprofile.PartyAnchorUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import seat.SeatBean

internal class GlobalPopupManagerShowPartyAnchorUserProfilePopup1(
    private val context: Context,
    private val model: PartyAnchorModel,
    private val userId: Long?,
    private val seat: SeatBean,
    private val members: ArrayList<Any?>,
    private val roomInfo: LiveRoomInfo,
    private val onClose: (() -> Unit)?,
    private val onFollow: ((InfoOtherResp) -> Unit)?,
    private val onReport: ((InfoOtherResp) -> Unit)?,
    private val onBlock: ((InfoOtherResp) -> Unit)?,
    private val onShow: ((InfoOtherResp) -> Unit)?,
    private val owner: BasePartyAnchorFragment<*, *>,
    private val onDismiss: (() -> Unit)?
) : Function1<InfoOtherResp, Unit> {

    /**
     * Fixed type value 5 handed to the popup.
     */
    private val type = 5

    override fun invoke(resp: InfoOtherResp) {
        val popup = PartyAnchorUserProfilePopup(
            context = context,
            model = model,
            data = resp,
            type = type,
            userId = userId,
            seatBean = seat,
            receivedMembers = members,
            roomInfo = roomInfo,
            onClose = onClose,
            onFollow = onFollow,
            onDismiss = { onDismiss?.invoke() },
            onReport = onReport,
            onBlock = onBlock,
            onShow = onShow
        )
        // The builder always marks the popup non-touchable and returns the same handler, so
        // callers cannot change touch handling here.
        PopupCallStarter.showPopupWithBuilder(
            popup = popup,
            builder = {
                touchHelper.isTouchable = false
                this
            },
            lifecycle = owner.lifecycle
        )
    }
}
