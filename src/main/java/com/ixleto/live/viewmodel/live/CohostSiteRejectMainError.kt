/*
 * Failure callback for rejecting a cohost main seat; it ignores the AppException.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

public object CohostSiteRejectMainError : Function1<AppException, Unit> {
  override fun invoke(it: AppException) {
  }
}
