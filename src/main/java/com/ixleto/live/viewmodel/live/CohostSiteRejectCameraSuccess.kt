/*
 * Success callback for rejecting a cohost camera; it ignores the response.
 */
package com.ixleto.live.viewmodel.live

public object CohostSiteRejectCameraSuccess : Function1<Any, Unit> {
  override fun invoke(it: Any) {
  }
}
