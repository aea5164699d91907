/*
 * Lets the user enter an email address or pick Google sign-in, asks the view model whether that
 * address is registered, and opens the next page based on the answer. observeLoginState wires the
 * listeners and an observer of registrationResult. The observer picks a destination, runs
 * verifyGoogle first for some outcomes, and then launchWithGmail attaches the address and starts
 * the page. The class registers with EventBus during setup and unregisters in onDestroy. A
 * previously saved address is prefilled at the end of setup.
 */
package com.ixleto.live.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.ActivityLoginGmailBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.ui.login.verify.InputPasswordActivity
import com.ixleto.live.ui.login.verify.SetPasswordActivity
import com.ixleto.live.ui.login.verify.VerifyActivity
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.viewmodel.login.PhoneNumberModel
import com.tencent.mmkv.MMKV
import com.ixleto.live.resp.event.EventMessage
import ui.setOnSingleClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

class GmailLoginActivity : BaseGoogleLoginActivity<PhoneNumberModel, ActivityLoginGmailBinding>() {

    override fun TitleBarConfig.configureTitleBar() {
        titleView = mBinding.bvTitle
        showStatusBar = false
    }

    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)
        // This registration pairs with the unregister in onDestroy, and receiveEventBus gets
        // events only after it runs.
        EventBus.getDefault().register(this)
        mBinding.etGmail.addTextChangedListener(
            InputTextWatcher(this, 11)
        )
        mBinding.loginButton.setOnSingleClickListener(500) {
            TrackingUtils.trackActivity(this, "next_uc")
            val gmail = mBinding.etGmail.text?.toString()?.replace("\\s+".toRegex(), "")
            if (!gmail.isNullOrEmpty()) {
                mViewModel.isGmailRegistered(gmail)
            }
        }
        mBinding.selectGoogleLogin.setOnSingleClickListener(500) {
            TrackingUtils.trackActivity(this, "login_google_uc")
            mViewModel.gotoLogin(1)
        }
        mBinding.gmailClear.setOnSingleClickListener(500) {
            mBinding.etGmail.setText("")
        }
        mBinding.bvTitle.setOnLeftClientListener {
            onBackPressed()
            finish()
        }
        // A false registered flag leads to VerifyActivity, and a false hasPassword flag leads to
        // SetPasswordActivity with isLogin and isFirstSet set; both go through verifyGoogle first.
        // Any other result, including null flags, opens InputPasswordActivity without
        // verification.
        mViewModel.registrationResult.observe(this) {
            it.parseState({ resp ->
                val intent = Intent()
                // The comparison is with false, so a null registered value takes the else branch.
                if (resp.registered == false) {
                    verifyGoogle {
                        intent.setClass(this@GmailLoginActivity, VerifyActivity::class.java)
                        // The token is added only when verifyGoogle supplies a non-null one, and
                        // the page is launched either way.
                        it?.let { token ->
                            intent.putExtra("googleValidate", token)
                        }
                        launchWithGmail(intent)
                    }
                } else {
                    if (resp.hasPassword == false) {
                        verifyGoogle {
                            intent.setClass(this@GmailLoginActivity, SetPasswordActivity::class.java)
                            intent.putExtra("isLogin", true)
                            intent.putExtra("isFirstSet", true)
                            it?.let { token ->
                                intent.putExtra("googleValidate", token)
                            }
                            launchWithGmail(intent)
                        }
                    } else {
                        intent.setClass(this@GmailLoginActivity, InputPasswordActivity::class.java)
                        launchWithGmail(intent)
                    }
                }
            }, { e ->
                if (e.errCode == 980003005 || e.errCode == 980003006 || e.errCode == 980001000) {
                    // For the listed error codes, the error's extras are serialized to JSON for
                    // the dialog, while every other error only shows its message as a toast.
                    GlobalDialogManager.showSealAccount(this, JsonUtils.toJson(e.ext))
                } else {
                    ToastUtils.show(e.errorMsg)
                }
            })
        }
        // When a saved address exists in the "app" MMKV store, the field is filled, the clear
        // button is shown and the login button is made fully opaque.
        val lastGmail = MMKV.mmkvWithID("app").decodeString("LAST_GMAIL")
        if (lastGmail != null) {
            mBinding.etGmail.setText(lastGmail)
            mBinding.gmailClear.visibility = View.VISIBLE
            mBinding.loginButton.alpha = 1f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This records "return_uc" for every key press, not only Back, and then defers to the
        // default handling.
        TrackingUtils.trackActivity(this, "return_uc", "click")
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(event: EventMessage) {
        event.code.let {
            when (it) {
                // Only this code closes the page, and all other event codes are ignored.
                100101 -> {
                    finish()
                }
            }
        }
    }

    companion object {
        // Passes the entered address without whitespace to the next page and opens it.
        private fun GmailLoginActivity.launchWithGmail(intent: Intent) {
            // The method returns without starting anything if the field text is null.
            val gmail = mBinding.etGmail.text?.toString()
                ?.replace("\\s+".toRegex(), "") ?: return
            intent.putExtra("gmail", gmail)
            startActivity(intent)
        }
    }
}
