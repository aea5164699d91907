/*
 * Defines a centered popup whose confirm button throws a NullPointerException when tapped. The
 * popup is built through a protected no-argument constructor that passes a null context.
 */
package com.ixleto.live.dialog

import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.common.R
import com.ixleto.live.common.databinding.DialogTestChargeBinding
import ui.ViewUtils

class TestChargeDialog protected constructor() :CenterPopupView(null) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_test_charge
    }

    companion object{
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        val binding = DialogTestChargeBinding.bind(popupImplView)
        ViewUtils.setOnSingleClick(binding.tvConfirm, 500){
            // Nothing in this class catches the exception, so it leaves the click handler.
            throw NullPointerException()
        }

    }
}
