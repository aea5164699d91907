/*
 * No-op callback that ignores the GiftBean it receives.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.resp.back_resp.GiftBean

internal object PutBackGiftRedCallback : (GiftBean) -> Unit {
  override fun invoke(it: GiftBean) {}
}
