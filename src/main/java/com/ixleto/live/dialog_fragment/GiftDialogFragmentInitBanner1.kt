package com.ixleto.live.dialog_fragment

import com.ixleto.live.net.NetworkServices

internal suspend inline fun GiftDialogFragmentInitBanner1(bannerId: Int): List<BannerConfigEntity> {
  return NetworkServices.getHomeService2().getBannerList(bannerId)
}
