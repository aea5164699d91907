/*
 * Report block for the recharge popup with a banner; it ignores its Boolean argument and posts
 * action 100102 with 126 on the default AppEventBus.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.ErrorHandler2
import event.AppEventBus

internal object GiftDialogFragmentInitListener13Lambda2 : kotlin.jvm.functions.Function1<Boolean, Unit> {
  override fun invoke(p0: Boolean) {
    ErrorHandler2.postAction(100102, null, 126, AppEventBus.getDefault())
  }
}
