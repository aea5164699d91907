/*
 * Failure callback for accepting a cross-room invitation; it ignores the AppException.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

public object CrossRoomAcceptError : Function1<AppException, Unit> {
  override fun invoke(it: AppException) {
  }
}
