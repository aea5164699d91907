/*
 * Callback for a profile response on the party spectator side. It builds PartyUserProfilePopup
 * with the anchor id, seat and nickname, then shows it through
 * PopupCallStarter.showPopupWithBuilder bound to the fragment's lifecycle with touch turned off.
 * The close, follow, report and block callbacks pass straight through, and a null dismiss callback
 * is skipped.
 */
package com.ixleto.live.popup

import android.content.Context
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import seat.SeatBean

internal class GlobalPopupManagerShowPartyUserProfilePopup1(
    private val context: Context,
    private val viewModel: PartySpectatorModel,
    private val userId: Long?,
    private val anchorId: Long?,
    private val seat: SeatBean,
    private val nickName: String,
    private val onGift: ((InfoOtherResp) -> Unit)?,
    private val onClose: (() -> Unit)?,
    private val onFollow: ((InfoOtherResp) -> Unit)?,
    private val onReport: ((InfoOtherResp) -> Unit)?,
    private val onBlock: ((InfoOtherResp) -> Unit)?,
    private val owner: BasePartySpectatorFragment<*, *>,
    private val onDismiss: (() -> Unit)?
) : Function1<InfoOtherResp, Unit> {

    /**
     * Fixed type value 5 handed to the popup.
     */
    private val type = 5

    override fun invoke(resp: InfoOtherResp) {
        val self = this
        PopupCallStarter.showPopupWithBuilder(
            popup = PartyUserProfilePopup(
                context = context,
                model = viewModel,
                data = resp,
                type = type,
                userId = userId,
                anchorId = anchorId,
                seatBean = seat,
                nickName = nickName,
                onGift = self.onGift?.let {
                    // Gift becomes a click listener with first argument 1 that ignores the click
                    // argument and passes the captured response; a null onGift stays null.
                    CallbackClickListener(1) { _ -> it(resp) }
                },
                onDismiss = { onDismiss?.invoke() },
                onClose = onClose,
                onFollow = onFollow,
                onReport = onReport,
                onBlock = onBlock
            ),
            builder = {
                touchHelper.isTouchable = false
                this
            },
            lifecycle = owner.lifecycle
        )
    }
}
