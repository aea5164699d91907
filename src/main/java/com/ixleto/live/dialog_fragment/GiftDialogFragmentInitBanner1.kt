/*
 * Suspends on the home service banner list request for bannerId and returns its ApiResponse as it
 * is.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.BannerBean

internal suspend inline fun GiftDialogFragmentInitBanner1(bannerId: Int): ApiResponse<List<BannerBean>> {
  return NetworkServices.getHomeService2().getBannerList(bannerId)
}
