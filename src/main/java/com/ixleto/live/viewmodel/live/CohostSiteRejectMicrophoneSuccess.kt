/*
 * Success callback for rejecting a cohost microphone; it ignores the response.
 */
package com.ixleto.live.viewmodel.live

public object CohostSiteRejectMicrophoneSuccess : Function1<Any, Unit> {
  override fun invoke(it: Any) {
  }
}
