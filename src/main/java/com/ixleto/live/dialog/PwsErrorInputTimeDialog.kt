/*
 * Shows a password-error notice whose title inserts errorTimes into the pws_error format string.
 * The sure button only dismisses it. It can be built only from an InputPasswordActivity.
 */
package com.ixleto.live.dialog

import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogPwsErrorInputTimeBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.login.verify.InputPasswordActivity
import ui.setOnSingleClick

/**
 * 密码错误弹窗
 */
class PwsErrorInputTimeDialog(
    context: InputPasswordActivity,
    private val errorTimes: Int
) : CenterPopupView(context) {
    private lateinit var mBinding: DialogPwsErrorInputTimeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pws_error_input_time
    }

    override fun onCreate() {
        mBinding = DialogPwsErrorInputTimeBinding.bind(popupImplView)
        mBinding.tvSure.setOnSingleClick {
            dismiss()
        }
        // The pws_error string must hold exactly one integer placeholder for errorTimes.
        mBinding.tvTitle.text = String.format(context.getString(string.pws_error), errorTimes)
    }
}
