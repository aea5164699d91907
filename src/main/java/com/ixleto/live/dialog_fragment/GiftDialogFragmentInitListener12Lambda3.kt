/*
 * Confirm action for the large-send popup: sends the captured gift to the captured recipient ids,
 * runs the dismiss callback and marks the gift as sent.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.resp.bean.GiftSendBean

internal class GiftDialogFragmentInitListener12Lambda3(private val fragment: GiftDialogFragment, private val bean: GiftSendBean, private val list: ArrayList<Long>) : kotlin.jvm.functions.Function0<Unit> {
  override fun invoke() {
    this.fragment.sendListener?.invoke(this.bean, this.list)
    this.fragment.dismissCallback?.invoke(this.bean)
    this.bean.send = true
  }
}
