/*
 * Suspends on the user service backpack gifts request for the given giftId and returns the
 * ApiResponse list without unwrapping or checking it.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp

internal suspend inline fun GiftDialogFragmentGetBackpackGifts1(giftId: Int): ApiResponse<List<UserBackpackGiftResp>> {
  return NetworkServices.getUserService2().getBackpackGifts(giftId)
}
