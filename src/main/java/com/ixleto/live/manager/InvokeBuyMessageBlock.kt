package com.ixleto.live.manager

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.back_resp.RechargePrepareResp

/**
 * Receives the product id and the failed prepare response; its body does nothing.
 */
internal class InvokeBuyMessageBlock(private val productId: String, private val response: ApiResponse<RechargePrepareResp>) {
    // Runs on the main dispatcher when the recharge preparation fails.
    suspend operator fun invoke() {
    }
}
