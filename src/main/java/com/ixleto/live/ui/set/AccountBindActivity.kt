/*
 * Shows the signed-in user's profile and which sign-in methods (Google, phone, Gmail) are bound,
 * and lets the user bind the missing ones or delete the account. Everything is wired in
 * observeLoginState: it fills the header, attaches click handlers, observes the SetViewModel
 * results and then requests the binding list. Each bind label's isSelected flag is the shared
 * state: it is true only while that method is unbound, and every row's click handler checks it
 * before acting. Deleting the account runs cancelAccount, then logout, then the local session
 * logout, in that order.
 */
package com.ixleto.live.ui.set

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R as AppR
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityAccountBindBinding
import com.ixleto.live.dialog.DeleteAccountDialog
import com.ixleto.live.translation.R
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.route.Router
import com.ixleto.live.viewmodel.SetViewModel
import com.lxj.xpopup.core.PopupInfo
import account.UserSession
import toast.ToastUtils
import ui.setOnSingleClick

class AccountBindActivity : BaseGoogleLoginActivity<SetViewModel, ActivityAccountBindBinding>() {

    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)
        val user = UserSession.getUser()
        val glide = Glide.with(this)
        ImageLoader.loadPlain(glide, user.avatar).into(binding.ivAvatar)
        binding.tvName.text = user.nickname
        binding.tvId.text = StringUtils.getString(R.string.id, user.userNumber)

        // The phone row is hidden by default. It appears here if AppUtils2 allows it, or later
        // when the binding list already contains a phone entry.
        if (AppUtils2.shouldShowPhone()) {
            binding.csPhone.visibility = View.VISIBLE
        }
        // The 500 ms single-click window keeps a double tap from opening the dialog twice. The
        // dialog's callback is the only place that starts cancelAccount.
        binding.tvDeleteAccount.setOnSingleClick(500) {
            val options = PopupInfo()
            options.isDarkTheme = true
            val delete: BasePopupView = DeleteAccountDialog(this) {
                viewModel.cancelAccount()
            }
            delete.popupInfo = options
            delete.show()
        }
        binding.csPhone.setOnSingleClick(500) {
            // A bound row has its flag cleared, so tapping it does nothing.
            if (binding.tvPhoneBind.isSelected) {
                Router.start(Router.builder("/set/BindPhoneActivity"), this@AccountBindActivity)
            }
        }
        binding.csGmail.setOnSingleClick(500) {
            if (binding.tvGmailBind.isSelected) {
                Router.start(Router.builder("/set/BindGmailActivity"), this@AccountBindActivity)
            }
        }
        // 添加谷歌绑定点击事件
        binding.csGoogle.setOnSingleClick(500) {
            if(binding.tvGoogleBind.isSelected){
                // The loading overlay closes when googleBindState reports a result. The 5000 ms
                // timeout covers the case where no result arrives.
                showLoading(getString(R.string.google_bindding), timeoutMillis = 5000L)
                startGoogleSignIn()
            }
        }
        //退出登录的结果
        viewModel.logoutState.observe(this) {
            // Any value from logoutState ends the local session. The value is not checked for
            // success.
            UserSessionUtils.logout()
        }

        //注销账号的结果
        viewModel.cancelAccountState.observe(this) {
            // Logout runs only after account deletion succeeds. A failure just shows the error
            // text.
            it.parseState(onSuccess = {
                viewModel.logout()
            }, onError = { error ->
                ToastUtils.show(error.message)
            })
        }
        viewModel.thirdBindState.observe(this) {
            // Each binding type is matched by its userBindingType code: 1 is Google, 0 is phone
            // and 5 is Gmail. For example, a list with types 0 and 5 marks phone and Gmail as
            // bound. Google then shows the bind text and stays selected, so it can still be
            // tapped.
            it.parseState({ list ->
                val googleResult = list.firstOrNull { it.userBindingType == 1 }
                val hasGoogle = googleResult != null
                val phoneResult = list.firstOrNull { it.userBindingType == 0 }
                val hasPhone = phoneResult != null
                val gmailResult = list.firstOrNull { it.userBindingType == 5 }
                val hasgmail = gmailResult != null

                // All three labels become visible only once a binding list has arrived.
                binding.tvGoogleBind.visibility = View.VISIBLE
                binding.tvPhoneBind.visibility = View.VISIBLE
                binding.tvGmailBind.visibility = View.VISIBLE
                if (hasGoogle) {
                    showBound(binding.tvGoogleBind)
                } else {
                    binding.tvGoogleBind.apply {
                        isSelected=true
                        text= getString(R.string.bind)
                        setTextColor(ColorUtils.getColor(AppR.color.fe1849))
                    }
                }
                // A phone binding forces the row visible even when shouldShowPhone returned false.
                if (hasPhone) {
                    binding.csPhone.visibility = View.VISIBLE
                    binding.tvPhoneBind.apply {
                        isSelected=false
                        text= getString(R.string.have_bind)
                        setTextColor(ColorUtils.getColor(AppR.color.a7a8ad))
                    }
                } else {
                    binding.tvPhoneBind.apply {
                        isSelected=true
                        text= getString(R.string.bind)
                        setTextColor(ColorUtils.getColor(AppR.color.fe1849))
                    }
                }
                if (hasgmail) {
                    binding.tvGmailBind.apply {
                        isSelected=false
                        text= getString(R.string.have_bind)
                        setTextColor(ColorUtils.getColor(AppR.color.a7a8ad))
                    }
                } else {
                    binding.tvGmailBind.apply {
                        isSelected=true
                        text= getString(R.string.bind)
                        setTextColor(ColorUtils.getColor(AppR.color.fe1849))
                    }
                }

            })
        }
        // 观察谷歌绑定结果
        viewModel.googleBindState.observe(this) {
            // The overlay is closed before parsing, so it closes on both success and error.
            hideLoadingNow()
            it.parseState({
                showBound(binding.tvGoogleBind)
            }, { error ->
                ToastUtils.show(error.message)
            })
        }

        // This fetch must come after the observers are attached, so its result reaches
        // thirdBindState.
        viewModel.getThirdBind()
    }

    /**
     * Tokens from the Google sign-in flow are sent to the server as a bind request, not as a
     * login.
     */
    override fun onGoogleResult(idToken: String, accessToken: String) {
        viewModel.googleBind(idToken, accessToken)
    }

    /**
     * Refetches bindings when the user returns from the phone or Gmail bind screens, so labels
     * changed there are refreshed.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.getThirdBind()
    }

    /**
     * Sets the given label to the bound text and grey colour. It always clears the Google label's
     * selected flag, whichever label is passed; every caller passes the Google label.
     */
    private fun showBound(tvView: AppCompatTextView) {
        binding.tvGoogleBind.isSelected = false
        tvView.text = getString(R.string.have_bind)
        tvView.setTextColor(ColorUtils.getColor(AppR.color.a7a8ad))
    }
}
