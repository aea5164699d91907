/*
 * Refreshes the host room's data through the fragment's pendingAction. The pending action is cast
 * to f0_2: when its a is 0, its b is treated as a LiveFooterView, and otherwise as a
 * GiftDialogProxy. In both cases the host's view model is refreshed, and the gift list for the
 * room id is reloaded only for a LiveVideoViewModel or a PartyAnchorModel.
 */
package com.ixleto.live.dialog_fragment

import com.android.billingclient.api.f0_2
import com.ixleto.live.ui.live.widget.LiveFooterView
import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import com.ixleto.live.viewmodel.party.PartyAnchorModel

internal class GiftDialogFragmentInitListener6_1_1_1(
    private val fragment: GiftDialogFragment,
) : () -> Unit {
    override fun invoke() {
        // Without a pending action nothing is refreshed.
        fragment.pendingAction?.let { pending ->
            val action = pending as f0_2
            when (action.a) {
                0 -> (action.b as LiveFooterView).let {
                    // If there is no live room info, there is no room id, so the footer branch
                    // returns before refreshing anything.
                    val roomId = it.liveRoomInfo?.liveId ?: return@let
                    val viewModel = it.viewModel
                    viewModel?.refresh()
                    if (viewModel is LiveVideoViewModel) {
                        viewModel.getGiftListByType(roomId)
                    }
                }
                else -> {
                    (action.b as GiftDialogProxy).let {
                        val roomId = it.roomInfo.liveId
                        it.viewModel.apply {
                            refresh()
                            if (this is PartyAnchorModel) {
                                getGiftListByType(roomId)
                            }
                        }
                    }

                }
            }

        }

    }

}
