/*
 * Handles the all-amount button. It finds the backpack entry that matches the selected gift's
 * backpackId and sets both the adapter count and the gift's num to that entry's amount. It then
 * highlights the button and clears the number picker selection with -1.
 */
package com.ixleto.live.dialog_fragment

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R

internal class GiftDialogFragmentInitListenerLambda1(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function1<View, Unit> {
  override fun invoke(p0: View) {
    // Does nothing when no gift is selected.
    val current = fragment.selectedGift ?: return
    val selectedBean = fragment.backpackList.find { it.backpackId == current.backpackId }
    // Falls back to 1 when no entry matches or amount is null; an entry with amount 7 gives a
    // count and num of 7.
    val maxNum = selectedBean?.amount?.toInt() ?: 1
    fragment.backpackAdapter.setCount(maxNum)
    fragment.mBinding.allTv.setBackgroundResource(R.drawable.r24_back_fe1849)
    fragment.mBinding.allTv.setTextColor(ColorUtils.getColor(R.color.white))
    fragment.numAdapter.select(-1)
    current.isAll = true
    current.num = maxNum
  }
}
