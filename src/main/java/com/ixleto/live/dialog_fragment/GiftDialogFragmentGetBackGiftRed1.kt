/*
 * Suspends on the user service request for the backpack gift new flag and returns its ApiResponse
 * without unwrapping it.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.net.NetworkServices

internal suspend inline fun GiftDialogFragmentGetBackGiftRed1(): ApiResponse<Boolean> {
  return NetworkServices.getUserService2().getBackpackGiftNewFlag()
}
