/*
 * Success callback for rejecting a cohost main seat; it ignores the response.
 */
package com.ixleto.live.viewmodel.live

public object CohostSiteRejectMainSuccess : Function1<Any, Unit> {
  override fun invoke(it: Any) {
  }
}
