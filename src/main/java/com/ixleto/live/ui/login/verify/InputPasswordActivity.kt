/*
 * Password login screen that reads an area code, phone number, gmail or user number from the
 * launching intent, collects a password, and sends it to VerifyViewModel through one of three
 * login calls. The outcome arrives through the view model's passwordLoginResult LiveData. On
 * success, the identifiers are stored in the "app" MMKV store, the user info is saved, and
 * MainActivity replaces this screen. On failure, particular error codes open account or wait-time
 * dialogs, and any other code shows a toast. The forgot-password link starts SetPasswordActivity
 * for a result, and this screen finishes when that returns RESULT_OK.
 */
package com.ixleto.live.ui.login.verify

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import ui.singleClick
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.resp.Ext
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityInputPasswordBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.PwsErrorInputTimeDialog
import com.ixleto.live.dialog.PwsErrorProhibitLoginDialog
import com.ixleto.live.dialog.common.NewlineFilter
import com.ixleto.live.translation.R
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.viewmodel.VerifyViewModel
import com.tencent.mmkv.MMKV
import launcher.LauncherHolder
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class InputPasswordActivity : BaseVbActivity<VerifyViewModel, ActivityInputPasswordBinding>(){

    private var loginPending = false

    private var areaCode:String? = ""
    private var phoneNumber:String? = ""
    private var gmail:String? =""
    private var userNumber:String? = ""
    private val hostHelper = LauncherHolder(this, this)

    override fun TitleBarConfig.initTitleBar() {
        titleView = mBinding.bvTitle
        showDivider = false
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initViews(savedInstanceState: Bundle?) {
        areaCode =  intent.getStringExtra("areaCode")
        phoneNumber = intent.getStringExtra("phoneNumber")
        gmail = intent.getStringExtra("gmail")
        userNumber = intent.getStringExtra("userNumber")
        // The reset flow below forwards only phone, area code and gmail, so its link is hidden for
        // user-number logins.
        if(!userNumber.isNullOrEmpty()){
            mBinding.forsakePassword.visibility = View.GONE
        }
        mBinding.passwordEdit.requestFocus()
        //文本密码输入类型 (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD)
        mBinding.passwordEdit.inputType = 129
        mBinding.passwordEdit.addTextChangedListener {
            // True only for lengths 6 through 13 inclusive, so 5 characters gives false and 14
            // gives false; an empty or null text counts as length 0.
            loginPending = (it?.length ?: 0) in 6..13
        }

        mBinding.goLogin.singleClick(500) {
            // This reads the field directly rather than loginPending, so only the lower bound of 6
            // is enforced before submitting.
            if (mBinding.passwordEdit.text.length < 6) {
                ToastUtils.showResToast(R.string.password_min_limit)
                return@singleClick
            }

            when {
                // The first non-empty identifier wins, checked as gmail, then user number, then
                // phone, even if the intent carried several.
                !gmail.isNullOrEmpty() -> {
                    viewModel.loginWithGmailPassword(0, gmail ?: "", mBinding.passwordEdit.text.toString(), null)
                }
                !userNumber.isNullOrEmpty() -> {
                    viewModel.invokeLoginByPassword(userNumber = userNumber ?: "", password = mBinding.passwordEdit.text.toString(), loginType = 0, isGmail = false)
                }
                else -> {
                    // A missing area code or phone number is sent as an empty string rather than
                    // null.
                    viewModel.loginWithPhonePassword(0, areaCode?:"", phoneNumber?:"", mBinding.passwordEdit.text.toString(), null)
                }
            }

        }

        mBinding.passwordVisible.setOnClickListener {
            mBinding.passwordVisible.isSelected = !mBinding.passwordVisible.isSelected
            // The toggle's selected state decides visibility: selected shows plain text,
            // unselected masks it.
            mBinding.passwordEdit.transformationMethod = if (mBinding.passwordVisible.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the transformation is swapped.
            val text = mBinding.passwordEdit.text
            if (text != null) {
                mBinding.passwordEdit.setSelection(text.length)
            }
        }


        mBinding.forsakePassword.setText(
            SpanUtils.with(mBinding.forsakePassword)
                .append(StringUtils.getString(R.string.forsake_password)).setUnderline().create()
        )
        mBinding.forsakePassword.singleClick(500) {
            val intent = Intent(this, SetPasswordActivity::class.java)
            intent.putExtra("isLogin", true)
            intent.putExtra("isFirstSet", false)
            intent.putExtra("phoneNumber", phoneNumber)
            intent.putExtra("areaCode", areaCode)
            intent.putExtra("gmail", gmail)
            resultLauncher.launch(intent)
        }

        // Assigning a new array replaces any input filters already set on the field.
        mBinding.passwordEdit.filters = arrayOf(NewlineFilter(1))
        viewModel.passwordLoginResult.observe(this) { resultState ->
            parseState(resultState, {
                // Each non-null extra is saved on its own, whichever login path ran, so the phone
                // is stored as "areaCode|phoneNumber", for example "44|7000".
                if(areaCode != null && phoneNumber != null){
                    MMKV.mmkvWithID("app").encode("LAST_PHONE_NUMBER", "$areaCode|$phoneNumber")
                }
                gmail?.let { mail ->
                    MMKV.mmkvWithID("app").encode("LAST_GMAIL", mail)
                }
                userNumber?.let { number ->
                    MMKV.mmkvWithID("app").encode("LAST_USER_NUMBER", number)
                }
                UserSessionUtils.saveUserInfo(it)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, {
                when(it.errCode){
                    980001000, 980003005, 980003006 ->{
                        // The error's ext map is serialized back to a JSON string for the
                        // seal-account dialog.
                        val json = JsonUtils.moshi.adapter<Map<String, Any>>(typeOf<Map<String, Any>>().javaType).toJson(it.ext)
                        GlobalDialogManager.showSealAccount(this, json)
                    }
                    980003022 ->{
                        val config = PopupInfo()
                        config.isDismissOnTouchOutside = false
                        config.isDismissOnBackPressed = false
                        config.isDestroyOnDismiss = true
                        // A non-dismissable popup, destroyed when closed: outside taps and back do
                        // nothing, so the dialog itself decides what happens next.
                        PwsErrorProhibitLoginDialog(this, areaCode, phoneNumber, gmail, userNumber, hostHelper).apply { popupInfo = config }.show()
                    }
                    980003023 ->{
                        // A round trip from map to JSON to Ext turns the untyped ext into a typed
                        // object, giving access to remainTime.
                        val ext = JsonUtils.fromJson<Ext>(
                            JsonUtils.moshi.adapter<Map<String, Any>>(typeOf<Map<String, Any>>().javaType).toJson(it.ext)
                        )
                        if (ext != null) {
                            val remainTime = ext.remainTime
                            val config = PopupInfo()
                            config.isDismissOnTouchOutside = false
                            config.isDismissOnBackPressed = false
                            config.isDestroyOnDismiss = true
                            // With a remainTime of zero or less, nothing is shown at all, not even
                            // a toast.
                            if(remainTime > 0){
                                PwsErrorInputTimeDialog(this, remainTime).apply { popupInfo = config }.show()
                            }
                        }
                    }
                    else ->ToastUtils.showToast(it.errorMsg)
                }
            })
        }
    }

    /**
     * Registered as a property initializer, so the launcher already exists before the activity
     * starts; a RESULT_OK from the reset flow also closes this login screen.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }



}
