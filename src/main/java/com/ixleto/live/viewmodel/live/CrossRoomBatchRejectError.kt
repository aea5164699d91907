/*
 * Failure callback for batch-rejecting cross-room invitations; it ignores the AppException.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

public object CrossRoomBatchRejectError : Function1<AppException, Unit> {
  override fun invoke(it: AppException) {
  }
}
