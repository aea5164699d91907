/*
 * Posts a welcome title and content, wrapped in LiveWelcomeResp, to the live service's
 * sendWelcomeSpeech and returns whatever that suspend call yields.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveWelcomeResp

internal class PartyAnchorModelWelcomeSpeechUpdate1(
    private val welcomeTitle: String,
    private val welcomeContent: String
) {
    suspend operator fun invoke() =
        NetworkServices.getLiveService2().sendWelcomeSpeech(
            LiveWelcomeResp(welcomeTitle, welcomeContent)
        )
}
