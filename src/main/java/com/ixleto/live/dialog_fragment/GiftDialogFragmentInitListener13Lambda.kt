/*
 * Opens a top-up popup from the gift dialog and picks its variant from the context. If the live
 * top activity is a MessageActivity, it shows the recharge popup without a banner. If title type
 * 16 is active and the title list is visible, it shows the exchange game popup. In all other cases
 * it shows the recharge popup with a banner.
 */
package com.ixleto.live.dialog_fragment

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.ui.message.MessageActivity

internal class GiftDialogFragmentInitListener13Lambda(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function1<View, Unit> {
  override fun invoke(p0: View) {
    // takeIf turns a destroyed or finishing top activity into null, which is not a
    // MessageActivity, so that case takes the else branch.
    if (ActivityUtils.getTopActivity()?.takeIf { activity ->
        (!activity.isDestroyed && !activity.isFinishing)
      } is MessageActivity) {
      GlobalPopupManager.showRechargePopup(
        this.fragment.requireContext(),
        this.fragment.viewModel,
        reportV1Block = GiftDialogFragmentInitListener13Lambda1,
        hasBanner = false
      )
    } else {
      // Both conditions must hold; type 16 with a hidden title list still leads to the recharge
      // popup.
      if (this.fragment.titleAdapter.type == 16 && this.fragment.mBinding.giftTitleRecycler.visibility == View.VISIBLE) {
        GlobalPopupManager.showExchangeGamePopup(this.fragment.requireContext(), this.fragment.viewModel)
      } else {
        GlobalPopupManager.showRechargePopup(
          this.fragment.requireContext(),
          this.fragment.viewModel,
          reportV1Block = GiftDialogFragmentInitListener13Lambda2,
          hasBanner = true
        )
      }
    }
  }
}
