/*
 * A bottom sheet that shows the co-host rules layout with a single close button; the companion
 * show builds a new instance each call, destroyed when dismissed, with drag and the keyboard shift
 * turned off.
 */
package com.ixleto.live.popup.cohost

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupCohostRuleBinding

import ui.setOnSingleClick

class CoHostRulePopup (
    mContext: Context
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cohost_rule
    }

    override fun onCreate() {
        // Binds the view already inflated from getImplLayoutId instead of inflating it again.
        val binding = PopupCohostRuleBinding.bind(popupImplView)
        binding.btnClose.setOnSingleClick(500) {
            dismiss()
        }
    }

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(CoHostRulePopup(context))
                .show()
        }
    }

}
