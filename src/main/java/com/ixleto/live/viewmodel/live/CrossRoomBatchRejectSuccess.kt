/*
 * After a batch rejection succeeds, shows the decline-invitation toast; it does not use the
 * response.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.translation.R
import toast.ToastUtils

public object CrossRoomBatchRejectSuccess : Function1<Any, Unit> {
  override fun invoke(it: Any) {
    ToastUtils.showToast(R.string.decline_an_invitation)
  }
}
