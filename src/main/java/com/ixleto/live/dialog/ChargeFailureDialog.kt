/*
 * Centered popup shown after a failed charge. The close icon only dismisses it. The confirm button
 * opens the help web page with type 1 and then dismisses. Both buttons are wired through
 * setOnSingleClick with a 500 interval.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogChargeFailureBinding
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import ui.setOnSingleClick

class ChargeFailureDialog(context: Context) : CenterPopupView(context) {

    lateinit var binding: DialogChargeFailureBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_charge_failure

    override fun onCreate() {
        binding = DialogChargeFailureBinding.bind(popupImplView)
        binding.ivDelete.setOnSingleClick(500) {
            dismiss()
        }
        binding.tvConfirm.setOnSingleClick(500) {
            RouterUtils.openWebActivity(
                ImageUtils2.toFullUrl("static/app/index.html#/help"),
                mapOf("type" to "1")
            )
            // Dismissal comes after the route call, so the page is requested while the popup still
            // exists.
            dismiss()
        }
    }
}
