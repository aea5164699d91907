/*
 * When cancelling an invite succeeds, posts the captured userId, not the server response, to the
 * view model's cohostSiteLiveData as success data.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.state.ResultState

public class CrossRoomCancelInviteSuccess(
  public val `$viewModel`: LiveVideoViewModel,
  public val `$userId`: Long,
) : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    `$viewModel`.cohostSiteLiveData.value = ResultState.onAppSuccess(data = `$userId`)
  }
}
