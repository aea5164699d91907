/*
 * Sends a plus-one welcome speech for a user in a live room and returns the server's unparsed
 * response.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.BaseResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.SendWelcomeBean

class SendWelcomeSpeechAction(
    private val liveId: Long,
    private val userId: Long,
) :
    suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        // The welcome bean takes the live id first and the user id second.
        return NetworkServices.getLiveService2()
            .plusOneWelcomeSpeech(SendWelcomeBean(liveId, userId))
    }
}
