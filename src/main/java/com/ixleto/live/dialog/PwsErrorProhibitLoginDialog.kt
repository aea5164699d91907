/*
 * Shows a centered popup on the password-entry screen after a failed password, letting the user
 * cancel or go reset the password. onCreate binds the layout, guards both buttons against repeat
 * taps within 500 ms, and, when a user number is present, retitles the dialog, relabels the reset
 * button as a confirm and hides cancel. The companion show opens SetPasswordActivity through the
 * shared LauncherHolder.
 */
package com.ixleto.live.dialog

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogPwsErrorProhibitLoginBinding
import com.ixleto.live.ui.login.verify.InputPasswordActivity
import com.ixleto.live.ui.login.verify.SetPasswordActivity
import launcher.LauncherHolder
import ui.setOnSingleClick

class PwsErrorProhibitLoginDialog(
    context: InputPasswordActivity,
    val areaCode: String?,
    val phoneNumber: String?,
    val gmail: String?,
    val userNumber: String?,
    val launcher: LauncherHolder
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogPwsErrorProhibitLoginBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pws_error_prohibit_login
    }

    override fun onCreate() {
        // The binding wraps the view inflated from getImplLayoutId, so mBinding is usable only
        // from onCreate onward.
        mBinding = DialogPwsErrorProhibitLoginBinding.bind(popupImplView)
        mBinding.tvCancel.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.tvForgetPws.setOnSingleClick(500) {
            // Without a user number the password can be reset from here
            if (userNumber.isNullOrEmpty()) {
                show(launcher, areaCode, phoneNumber, gmail)
            }
            dismiss()
        }
        // With a non-empty userNumber the relabelled button only dismisses, because the reset call
        // above is skipped.
        if (userNumber != null && userNumber.isNotEmpty()) {
            mBinding.tvTitle.text = StringUtils.getString(com.ixleto.live.translation.R.string.password_error_limit_reached)
            mBinding.tvForgetPws.text = StringUtils.getString(com.ixleto.live.translation.R.string.confirm)
            mBinding.tvCancel.visibility = View.GONE
        }
    }

    companion object {
        fun show(
            launcher: LauncherHolder,
            areaCode: String?,
            phoneNumber: String?,
            gmail: String?,
            callback: ((status: Int) -> Unit)? = null
        ) {
            val intent: Intent = Intent()
            intent.setClass(launcher.context, SetPasswordActivity::class.java)
            intent.putExtra("isLogin", true)
            intent.putExtra("isFirstSet", false)
            // Null values are stored as empty strings, so each of these extras is always present
            // as a string.
            intent.putExtra("areaCode", areaCode ?: "")
            intent.putExtra("phoneNumber", phoneNumber ?: "")
            intent.putExtra("gmail", gmail ?: "")
            // Stored before launching, replacing any earlier callback; the dialog passes none,
            // which clears it.
            launcher.callback = callback
            launcher.resultLauncher.launch(intent)
        }
    }
}
