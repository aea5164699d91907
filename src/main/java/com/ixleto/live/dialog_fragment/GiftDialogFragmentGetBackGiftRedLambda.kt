/*
 * Shows the backpack red marker when the received flag is true, and otherwise hides it with GONE
 * so that it takes no layout space.
 */
package com.ixleto.live.dialog_fragment

import android.view.View

internal class GiftDialogFragmentGetBackGiftRedLambda(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function1<Boolean, Unit> {
  override fun invoke(p0: Boolean) {
    val isNew: Boolean = p0
    val binding = this.fragment.mBinding
    binding.backpackRed.visibility = if (isNew) View.VISIBLE else View.GONE
  }
}
