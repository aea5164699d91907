/*
 * Failure callback for rejecting a cohost camera; it ignores the AppException.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

public object CohostSiteRejectCameraError : Function1<AppException, Unit> {
  override fun invoke(it: AppException) {
  }
}
