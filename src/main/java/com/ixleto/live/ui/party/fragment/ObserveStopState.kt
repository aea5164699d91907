/*
 * Observer of the stop-live result: parseState is given OpenVoiceEndActivity to open the end page
 * with the receipt, and then the party state is notified.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.ui.party.activity.PartyActivity

/**
 * Handles the result of stopping the live room and notifies the party listener.
 */
internal class ObserveStopState(
    private val fragment: PartyAnchorFragment
) : (ResultState<LiveStopReceiptResp>) -> Unit {
    override fun invoke(
        resultState: ResultState<LiveStopReceiptResp>
    ) {
        resultState.parseState(OpenVoiceEndActivity(fragment))
        // Runs on every emission, whatever the state holds; a null partyState skips the
        // notification, and a non-PartyActivity value makes the cast throw.
        fragment.partyState?.run {
            (this as PartyActivity).onLiveStopped()
        }
    }
}
