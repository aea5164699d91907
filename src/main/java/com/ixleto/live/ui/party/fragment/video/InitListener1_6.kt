/*
 * Opens PartyUserProfilePopup with liveId and userId from liveRoomInfo, the fragment's roomSource,
 * and two callbacks: one that opens a user profile by id and one that opens a gift dialog.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import account.UserSession

internal class InitListener1_6(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        // Returns without showing anything when liveRoomInfo is null.
        val linkInfo = fragment.liveRoomInfo ?: return
        val context = fragment.requireContext()
        val viewModel = fragment.viewModel()
        val liveId = linkInfo.liveId
        val userId = linkInfo.userId
        val roomSource = fragment.roomSource
        val openId: (Long) -> Unit = { id ->
            fragment.openUserProfile(id)
        }
        val onGift: (UserBasicVo?) -> Unit = { data ->
            if (data == null) {
                fragment.showDefaultGiftDialog()
            } else if (data.userId != UserSession.currentUserId()) {
                val giftDialogProxy = fragment.giftDialogProxy()
                if (giftDialogProxy != null) {
                    giftDialogProxy.showGiftDialog(data)
                }
            }
        }
        PartyUserProfilePopup.show(context, fragment, viewModel, liveId, userId, 4, roomSource, openId, onGift)
    }
}
