/*
 * Lets a user enter a number, asks the view model whether it is registered, and on success routes
 * to the password screen or shows a toast; listed error codes open an account dialog instead.
 * Setup all happens in observeLoginState, which also registers with EventBus and prefills the last
 * number stored in MMKV. onDestroy undoes that registration, and an EventMessage with the right
 * code closes the screen.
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
import com.ixleto.live.databinding.ActivityLoginNumberBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.translation.R
import com.ixleto.live.ui.login.verify.InputPasswordActivity
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.resp.event.EventMessage
import com.ixleto.live.viewmodel.login.PhoneNumberModel
import com.tencent.mmkv.MMKV
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import ui.ViewUtils

class UserNumberLoginActivity : BaseGoogleLoginActivity<PhoneNumberModel, ActivityLoginNumberBinding>() {
    override fun TitleBarConfig.initTitleBar() {
        titleView = mBinding.bvTitle
        showStatusBar = false
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun observeLoginState(bundle: Bundle?) {
        super.observeLoginState(bundle)
        EventBus.getDefault().register(this)
        // The watcher gets this activity and the value 12; what it does with them is decided
        // inside InputTextWatcher.
        mBinding.etNumber.addTextChangedListener(InputTextWatcher(this@UserNumberLoginActivity, 12))
        ViewUtils.setOnSingleClick(mBinding.loginButton, 500) {
            TrackingUtils.trackLoginClick(this@UserNumberLoginActivity, "next_uc")
            // All whitespace is stripped, so "138 0013 8000" is sent as "13800138000"; null text
            // becomes an empty string and no request is made.
            val number = mBinding.etNumber.text?.toString()?.replace("\\s+".toRegex(), "") ?: ""
            if (number.isNotEmpty()) {
                mViewModel.isUserNumberRegistered(number)
            }
        }
        // 谷歌登录
        ViewUtils.setOnSingleClick(mBinding.selectGoogleLogin, 500) {
            TrackingUtils.trackLoginClick(this@UserNumberLoginActivity, "login_google_uc")
            // The value 1 is passed as given to the view model's login path.
            mViewModel.gotoLogin(1)
        }

        ViewUtils.setOnSingleClick(mBinding.numberClear, 500) { mBinding.etNumber.setText("") }

        // The title bar's left button both runs the back handling and finishes the activity
        // explicitly.
        mBinding.bvTitle.setOnLeftClientListener {
            onBackPressed()
            finish()
        }

        // Only an explicit false for registered or hasPassword shows a toast; a null in either
        // field falls through to the password screen, because the checks compare with == false.
        mViewModel.registrationResult.observe(this) { resultState ->
            parseState(
                resultState = resultState,
                onSuccess = { resp ->
                    val intent = Intent()
                    if (resp.registered == false) {
                        ToastUtils.showRes(R.string.user_number_not_found)
                    } else {
                        if (resp.hasPassword == false) {
                            ToastUtils.showRes(R.string.user_number_not_found_pwd)
                        } else {
                            intent.setClass(
                                this@UserNumberLoginActivity,
                                InputPasswordActivity::class.java
                            )
                            // The number is read from the field again when the result arrives, so
                            // edits made while the request was in flight change the extra that is
                            // sent.
                            mBinding.etNumber.text?.toString()?.let { number ->
                                intent.putExtra("userNumber", number.replace("\\s+".toRegex(), ""))
                                startActivity(intent)
                            }
                        }
                    }
                },
                onError = { error ->
                    if (error.errCode == 980003005 || error.errCode == 980003006 || error.errCode == 980001000) {
                        // 封号信息以 JSON 形式传给弹窗
                        val extData = JsonUtils.moshi
                            .adapter<Map<String, Any>>(typeOf<Map<String, Any>>().javaType)
                            .toJson(error.ext)
                        GlobalDialogManager.showSealAccount(this@UserNumberLoginActivity, extData)
                    } else {
                        ToastUtils.showMessage(error.errorMsg)
                    }
                }
            )
        }

        // The field is prefilled only when the "app" MMKV store holds LAST_USER_NUMBER, and the
        // clear button and button alpha are then set here directly.
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.decodeString("LAST_USER_NUMBER")?.let {
            mBinding.etNumber.setText(it)
            mBinding.numberClear.visibility = View.VISIBLE
            mBinding.loginButton.alpha = 1f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in observeLoginState; without it the bus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key press is tracked, not only the back key, before the default handling runs.
        TrackingUtils.trackActivity(this, "return_uc", "click")
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventBus(event: EventMessage) {
        // Only an event whose code is 100101 closes this screen; every other EventMessage is
        // ignored.
        if (event.code == 100101) {
            finish()
        }
    }
}
