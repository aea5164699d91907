/*
 * After a cross-room invitation is accepted, shows the accepted toast; it does not use the
 * response.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.translation.R
import toast.ToastUtils

public object CrossRoomAcceptSuccess : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    ToastUtils.showToast(R.string.accepted)
  }
}
