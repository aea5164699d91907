/*
 * Shows a bottom sheet explaining a membership fee, and its close button dismisses it. Callers go
 * through the companion show, which applies popup options before displaying a new instance each
 * time.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupMembershipFeeExplanationBinding
import com.lxj.xpopup.core.PopupInfo

class MembershipFeeExplanationPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_membership_fee_explanation
    }

    override fun onCreate() {
        val binding = PopupMembershipFeeExplanationBinding.bind(popupImplView)
        binding.btnClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun show(context: Context) {
            val options = PopupInfo()
            // Tapping outside the sheet does not close it, so the close button is the on-screen
            // way out.
            options.isDismissOnTouchOutside = false
            // The view is torn down after closing, which is why each call builds a fresh popup
            // instead of reusing one.
            options.isDestroyOnDismiss = true
            val view: BasePopupView = MembershipFeeExplanationPopup(context)
            view.popupInfo = options
            view.show()
        }
    }
}
