/*
 * Passes a received backpack gift list on to the fragment's setBackpackPages.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.resp.back_resp.UserBackpackGiftResp

internal class GiftDialogFragmentGetBackpackGiftsLambda(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function1<List<UserBackpackGiftResp>, Unit> {
  override fun invoke(p0: List<UserBackpackGiftResp>) {
    val list = p0
    // An empty list leaves the current backpack pages as they are instead of clearing them.
    if (list.isNotEmpty()) {
      this.fragment.setBackpackPages(list)
    }
  }
}
