/*
 * Opens the lucky-boost gift rule popup in the fragment's context. A tap outside does not close
 * it, and the popup view is destroyed once dismissed.
 */
package com.ixleto.live.dialog_fragment

import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.dialog.luckybag.SuperLuckyBoostGiftRuleDialog
import com.lxj.xpopup.core.PopupInfo

internal class GiftDialogFragmentInitListener6_1_2(
    private val fragment: GiftDialogFragment,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so this must run while the dialog
        // is attached.
        val context = fragment.requireContext()
        val options = PopupInfo()
        options.isDismissOnTouchOutside = false
        options.isDestroyOnDismiss = true
        val popupView: BasePopupView = SuperLuckyBoostGiftRuleDialog(context)
        popupView.popupInfo = options
        popupView.show()
    }

}
