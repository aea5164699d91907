/*
 * Callback that takes a loaded user profile and opens the more-card popup for that user, passing
 * the fragment, its view model and the current live room.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.internal.Lambda

internal class GameCallVideoFragmentShowUserProfilePopup3(private val fragment: GameCallVideoFragment) :
    Lambda<Unit>(1), (InfoOtherResp) -> Unit {
    override fun invoke(uiModel: InfoOtherResp) {
        val fragment = this.fragment
        val viewModel = fragment.viewModel
        val currentRoom = fragment.liveRoom
        // The room id and owner id are read from the fragment's live room when the callback runs,
        // not when it is created.
        GlobalPopupManager.showLiveSelectMoreCardDefault(
            fragment.requireContext(),
            fragment,
            viewModel,
            uiModel,
            currentRoom.id,
            currentRoom.userId,
            null
        )
    }

}
