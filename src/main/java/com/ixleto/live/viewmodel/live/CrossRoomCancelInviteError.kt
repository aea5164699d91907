/*
 * When cancelling an invite fails, tags the AppException with the captured userId, posts it to
 * cohostSiteLiveData as an error state, and toasts its message.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import toast.ToastUtils

public class CrossRoomCancelInviteError(
  public val `$viewModel`: LiveVideoViewModel,
  public val `$userId`: Long,
) : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    // The input must be an AppException; any other type throws ClassCastException.
    val exception: AppException = it as AppException
    `$viewModel`.cohostSiteLiveData.value = ResultState.onAppError(
      error = exception.apply {
          this.ext = mapOf("userId" to `$userId`)
        },
    )
    ToastUtils.showToastMessage(exception.errorMsg)
  }
}
