/*
 * Sets a first password, sets a new one, or logs in with a password for an account given by email,
 * user number, or area code plus phone number, all read from intent extras. observeLoginState
 * shapes the UI from those extras, wires four code boxes and two password fields, may request or
 * resume a verification code, and subscribes to the view model's countdown, send, login and change
 * results. Submission goes through the button click or trySubmit, which both pick the account kind
 * and then call changePwd or a password-login method. A successful result removes the cached code
 * entry from the "temp" MMKV store. A login also records the last account in the "app" store and
 * opens MainActivity.
 */
package com.ixleto.live.ui.login.verify

import account.UserSession
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import ui.setOnSingleClick
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.R.color
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.SoftKeyBoardHelper
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivitySetPasswordBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.resp.back_resp.VerifyResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.viewmodel.VerifyViewModel
import com.tencent.mmkv.MMKV
import com.ixleto.live.resp.event.EventMessage
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import toast.ToastUtils

class SetPasswordActivity : BaseGoogleLoginActivity<VerifyViewModel, ActivitySetPasswordBinding>() {
    companion object {
        private const val emptyCode = 0
    }

    /**
     * Read lazily from the intent. When true, opening the screen only resumes a countdown that is
     * still running and never sends a fresh code by itself.
     */
    private val isSettingCome by lazy {
        intent.getBooleanExtra("isSettingCome", false)
    }

    /**
     * Account identifiers taken from extras. Which ones are non-empty selects the account kind:
     * gmail wins, then userNumber, then areaCode together with phoneNumber.
     */
    var areaCode: String? = null
    var phoneNumber: String? = null
    var gmail: String? = null
    var userNumber: String? = null
    var googleValidate: String? = null
    /**
     * When false, every submission goes to changePwd instead of a login call.
     */
    var isLogin = true
    /**
     * Chooses the titles. For user-number accounts, false also shows the old-password row and
     * makes it required.
     */
    var isFirstSet = true

    var isNewPwdVisible = false
    var isOldPwdVisible = false
    var isVerified = false
    // 是否已请求发送验证码
    var codeRequested = false
    /**
     * Set to true on every non-zero countdown tick and back to false at zero. Resend taps are
     * ignored while it is true.
     */
    var isCountingDown = false

    /**
     * The back arrow is hidden here; icBack's own click handler finishes the screen instead.
     */
    override fun TitleBarConfig.configureTitleBar() {
        titleView = binding.llSetTitle
        isBackVisible = false
    }

    @SuppressLint("SetTextI18n")
    override fun observeLoginState(savedInstanceState: Bundle?) {
        super.observeLoginState(savedInstanceState)
        isLogin = intent.getBooleanExtra("isLogin", true)
        isFirstSet = intent.getBooleanExtra("isFirstSet", true)
        areaCode = intent.getStringExtra("areaCode")
        phoneNumber = intent.getStringExtra("phoneNumber")
        gmail = intent.getStringExtra("gmail")
        userNumber = intent.getStringExtra("userNumber")
        googleValidate = intent.getStringExtra("googleValidate")
        // Shows the same string used in cache keys. For example, areaCode "1" and phoneNumber
        // "5550100" give "+1 5550100".
        binding.passwordNumber.text = getAccountNumber()

        //初始化UI
        if (isFirstSet) {
            binding.passwordTitle.text = StringUtils.getString(R.string.set_password)
            binding.passwordDetail.text = StringUtils.getString(R.string.enter_password)
            binding.icTitle.text = StringUtils.getString(R.string.enter_password)
        } else {
            binding.passwordTitle.text = StringUtils.getString(R.string.set_new_password)
            binding.passwordDetail.text = StringUtils.getString(R.string.enter_new_password)
            binding.icTitle.text = StringUtils.getString(R.string.enter_new_password)
        }
        // isLogin is checked before isFirstSet, so a login flow always shows the login label.
        binding.goLogin.text = when {
            isLogin -> StringUtils.getString(R.string.login)
            isFirstSet -> StringUtils.getString(R.string.set_password)
            else -> StringUtils.getString(R.string.change_password)
        }

        // User-number accounts authenticate with the old password rather than a code, so the code
        // row and resend link are hidden.
        if (hasUserNumber()) {
            //修改密码时需要输入旧密码
            if (!isFirstSet) {
                binding.llOldPwd.visibility = View.VISIBLE
            }
            binding.llLine.visibility = View.GONE
            binding.llCode.visibility = View.GONE
            binding.verifyTime.visibility = View.GONE
        }
        binding.verifyTime.text = SpanUtils.with(binding.verifyTime)
            .append(StringUtils.getString(R.string.verify_again))
            .setForegroundColor(ColorUtils.getColor(color.color_fe1849))
            .setUnderline()
            .create()

        // 初始化密码可见性
        binding.passwordEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.oldPwdEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // The index tells the shared watcher and toggle classes which field they serve: 0 is the
        // new password, 1 is the old password. The fourth code box uses PasswordTextWatcher with
        // 2.
        binding.passwordEdit.addTextChangedListener(PasswordTextWatcher(this, 0))
        binding.oldPwdEdit.addTextChangedListener(PasswordTextWatcher(this, 1))

        binding.passwordVisible.setOnClickListener(PasswordToggleListener(this, 0))
        binding.oldPwdVisible.setOnClickListener(PasswordToggleListener(this, 1))

        SoftKeyBoardHelper.setListener(this, ActivityHolder(this))
        binding.etNumberOne.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etNumberTwo.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etNumberThree.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etNumberFour.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etNumberOne.isFocusableInTouchMode = true
        binding.etNumberTwo.isFocusableInTouchMode = true
        binding.etNumberThree.isFocusableInTouchMode = true
        binding.etNumberFour.isFocusableInTouchMode = true
        binding.passwordEdit.filters = arrayOf<InputFilter>(PasswordLengthFilter(this))
        // Each code box watcher gets its own box and the next one. Each box after the first also
        // gets a backspace listener paired with the box before it.
        binding.etNumberOne.addTextChangedListener(VerifyCodeTextWatcher(this, binding.etNumberOne, binding.etNumberTwo))
        binding.etNumberTwo.setOnKeyListener(BackspaceFocusListener(binding.etNumberOne, binding.etNumberTwo, 0))
        binding.etNumberTwo.addTextChangedListener(VerifyCodeTextWatcher(this, binding.etNumberTwo, binding.etNumberThree))
        binding.etNumberThree.setOnKeyListener(BackspaceFocusListener(binding.etNumberTwo, binding.etNumberThree, 0))
        binding.etNumberThree.addTextChangedListener(VerifyCodeTextWatcher(this, binding.etNumberThree, binding.etNumberFour))
        binding.etNumberFour.setOnKeyListener(BackspaceFocusListener(binding.etNumberThree, binding.etNumberFour, 0))
        binding.etNumberFour.addTextChangedListener(PasswordTextWatcher(this, 2))

        //如果已经有倒计时则不重新发送验证码
        val seconds = CacheUtil.getVerifyCodeRemainingTime(getVerifyType(), getAccountNumber())
        // Outside the settings flow, a code is always requested: the countdown is resumed if
        // seconds > 0, otherwise a code is sent. Inside it, only a running countdown is resumed.
        // The argument is non-null here, so the send flag below is true.
        if (!isSettingCome || seconds > 0) {
            sendVerifyCode(seconds)
        }

        // A resend tap passes null. That skips the resume branch and sends with the flag false.
        binding.verifyTime.setOnSingleClick(500) {
            if (isCountingDown) return@setOnSingleClick
            //发送验证码
            sendVerifyCode(null)
        }
        binding.icBack.setOnSingleClick(500) {
            finish()
        }
        binding.goLogin.setOnSingleClick(500) {
            //验证地址信息
            val areaCode = areaCode
            val phoneNumber = phoneNumber
            val gmail = gmail
            val userNumber = userNumber
            // Rejects the tap unless there is an email, a user number, or both phone parts.
            if ((gmail.isNullOrEmpty() && userNumber.isNullOrEmpty()) && (areaCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty())) {
                ToastUtils.showRes(R.string.error_data)
                return@setOnSingleClick
            }
            // The alpha set by updateGoLoginAlpha acts as the enabled state. Only 1f lets the
            // submission go through.
            if (binding.goLogin.alpha != 1f) return@setOnSingleClick

            val newPassword = binding.passwordEdit.text?.toString()
            val code = getVerifyCodeInput()
            val password = binding.oldPwdEdit.text?.toString()
            if (newPassword.isNullOrBlank()) {
                ToastUtils.showRes(R.string.password_empty)
                return@setOnSingleClick
            } else if (newPassword.length < 6) {
                ToastUtils.showRes(R.string.password_min_limit)
                return@setOnSingleClick
            }
            // User-number accounts need the old password only when changing it. Every other
            // account needs all four code digits.
            if (hasUserNumber()) {
                if (!isFirstSet && password.isNullOrEmpty()) {
                    ToastUtils.showRes(R.string.old_password_error)
                    return@setOnSingleClick
                }
            } else {
                if (code.isNullOrBlank()) {
                    ToastUtils.showRes(R.string.verify_code_error)
                    return@setOnSingleClick
                }
            }
            if (!isLogin) {
                // Account type is 5 for email, 8 for user number and 0 for phone. The credential
                // is the code, else the old password, else "". A first-time user-number set
                // therefore sends "".
                val accountType = if (!gmail.isNullOrEmpty()) 5 else if (!userNumber.isNullOrEmpty()) 8 else 0
                viewModel.changePwd(accountType, newPassword, code ?: password ?: "")
                return@setOnSingleClick
            }
            // In a login with only a user number, neither branch matches and the tap does nothing.
            if (!gmail.isNullOrEmpty()) {
                //邮箱登录
                viewModel.loginWithGmailPassword(
                    1,
                    gmail,
                    newPassword,
                    code
                )
                return@setOnSingleClick

            }
            if (!areaCode.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
                //手机号登录
                viewModel.loginWithPhonePassword(
                    1,
                    areaCode,
                    phoneNumber,
                    newPassword,
                    code
                )
                return@setOnSingleClick
            }
        }
        // Ticks are in milliseconds. For example, 59000 shows "(59s)". Zero restores the
        // underlined resend link.
        viewModel.countdownValue.observe(
            this
        ) { time ->
            if (time != null && time == 0L) {
                isCountingDown = false
                binding.verifyTime.text = SpanUtils.with(binding.verifyTime)
                    .append(StringUtils.getString(R.string.verify_again))
                    .setUnderline()
                    .setForegroundColor(ColorUtils.getColor(color.color_fe1849))
                    .create()
                return@observe
            }
            isCountingDown = true
            val seconds = time!! / 1000
            binding.verifyTime.text = "${StringUtils.getString(R.string.verify_again)}(${seconds}s)"
        }

        // A successful send starts a 60000 ms countdown and re-evaluates the button, now that
        // codeRequested is set. It also stores the send time so a reopened screen can resume the
        // countdown. Send errors are ignored here.
        viewModel.verifyResult.observe(
            this
        ) { result: ResultState<VerifyResp> ->
            result.parseState(
                onSuccess = {
                    viewModel.countdown(60000L)
                    updateGoLoginAlpha()
                    val accountNumber = getAccountNumber()
                    //保存验证码发送时间
                    CacheUtil.saveVerifyCodeTime(getVerifyType(), accountNumber)
                },
                onError = {
                }
            )
        }

        // The removed key has the form "verify_code_cache:<account>:<type>", built from the same
        // helpers used elsewhere. The last account is stored per kind; a phone is stored as
        // "areaCode|phoneNumber", e.g. "1|5550100".
        viewModel.passwordLoginResult.observe(
            this
        ) { result: ResultState<UserResp> ->
            result.parseState(
                onSuccess = {
                    val accountNumber = getAccountNumber()
                    val type = getVerifyType()
                    val mmkv = MMKV.mmkvWithID("temp")
                    val key = "verify_code_cache:" + accountNumber + ":" + type
                    mmkv.remove(key)
                    val areaCode = areaCode
                    val phoneNumber = phoneNumber
                    if (areaCode != null && phoneNumber != null) {
                        val mmkv = MMKV.mmkvWithID("app")
                        // 格式：areaCode|phoneNumber
                        mmkv.encode("LAST_PHONE_NUMBER", "$areaCode|$phoneNumber")
                    }
                    val gmail = gmail
                    if (gmail != null) {
                        val mmkv = MMKV.mmkvWithID("app")
                        mmkv.encode("LAST_GMAIL", gmail)
                    }
                    val userNumber = userNumber
                    if (userNumber != null) {
                        val mmkv = MMKV.mmkvWithID("app")
                        mmkv.encode("LAST_USER_NUMBER", userNumber)
                    }
                    UserSessionUtils.saveUserInfo(it)

                    startActivity(Intent(this, MainActivity::class.java))
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                onError = { errorMsg: AppException ->
                    when (errorMsg.errCode) {
                        // These error codes turn the error's ext map into JSON for the
                        // account-seal dialog. Any other code just shows its message.
                        980003005, 980003006, 980001000 -> {
                            val ext = JsonUtils.moshi
                                .adapter<Map<String, Any>>(typeOf<Map<String, Any>>().javaType)
                                .toJson(errorMsg.ext)
                            GlobalDialogManager.showSealAccount(this, ext)
                        }

                        else -> {
                            ToastUtils.showText(errorMsg.errorMsg)
                        }
                    }
                }
            )
        }

        // On success, clears the same cache key and posts EventMessage(100102) before closing. No
        // result code is set here.
        viewModel.changePwdResult.observe(
            this
        ) { result: ResultState<Any> ->
            result.parseState(
                onSuccess = {
                    val accountNumber = getAccountNumber()
                    val type = getVerifyType()
                    val mmkv = MMKV.mmkvWithID("temp")
                    val key = "verify_code_cache:" + accountNumber + ":" + type
                    mmkv.remove(key)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(100102))
                    finish()
                },
                onError = { errorMsg: AppException ->
                    ToastUtils.showText(errorMsg.errorMsg)
                }
            )
        }
    }

    /**
     * 已请求验证码且输入完整时直接提交
     */
    fun trySubmit() {
        // Submits automatically only after a code has been requested and the input looks complete.
        // For user-number accounts, the old password takes the place of the code.
        val areaCode = areaCode
        val phoneNumber = phoneNumber
        val gmail = gmail
        val userNumber = userNumber
        val newPassword = binding.passwordEdit.text?.toString()
        val code = if (hasUserNumber()) binding.oldPwdEdit.text?.toString() else getVerifyCodeInput()
        // sendVerifyCode sets codeRequested, so this returns early until the screen has requested
        // or resumed a code.
        if (!codeRequested) return
        if (newPassword.isNullOrBlank() || newPassword.length < 6 || code.isNullOrBlank()) return
        if (!gmail.isNullOrEmpty()) {
            if (!isLogin) {
                viewModel.changePwd(5, newPassword, code)
            } else {
                viewModel.loginWithGmailPassword(1, gmail, newPassword, code)
            }
        } else if (!userNumber.isNullOrBlank()) {
            viewModel.changePwd(8, newPassword, code)
        } else if (!areaCode.isNullOrBlank() && !phoneNumber.isNullOrBlank()) {
            if (!isLogin) {
                viewModel.changePwd(0, newPassword, code)
            } else {
                viewModel.loginWithPhonePassword(1, areaCode, phoneNumber, newPassword, code)
            }
        }
    }

    /**
     * 获取验证码类型
     */
    fun getVerifyType(): Int {
        // Returns 3 when no user id is in the session and 2 otherwise. The value is part of the
        // cache keys and send requests, so saving, reading and removing must agree on it.
        return if (UserSession.getUser().userId == null) {
            3
        } else {
            2
        }
    }

    /**
     * 获取验证码输入
     */
    fun getVerifyCodeInput(): String? {
        val code1 = binding.etNumberOne.text?.toString()
        val code2 = binding.etNumberTwo.text?.toString()
        val code3 = binding.etNumberThree.text?.toString()
        val code4 = binding.etNumberFour.text?.toString()
        // Returns null if any box is blank. Otherwise the boxes are joined in order, e.g.
        // "1","2","3","4" gives "1234".
        return if (code1.isNullOrBlank() || code2.isNullOrBlank() || code3.isNullOrBlank() || code4.isNullOrBlank()) {
            null
        } else {
            "$code1$code2$code3$code4"
        }
    }

    /**
     * 更新 GoLogin 按钮透明度
     * alpha=1：可点击（设置密码/修改密码/登录按钮可用）
     */
    fun updateGoLoginAlpha() {
        val code = getVerifyCodeInput()
        val oldPassword = binding.oldPwdEdit.text?.toString() ?: ""
        // Whitespace is stripped before the length check. For example, "ab cd ef" counts as
        // "abcdef", which is 6 characters and passes.
        val newPassword = binding.passwordEdit.text?.toString()?.let { Regex("\\s+").replace(it, "") } ?: ""
        // A code only counts after sendVerifyCode has set codeRequested.
        val codeReady = codeRequested && !code.isNullOrBlank()
        // For user-number accounts, a first set needs no old password. Otherwise the old password
        // must be 6 to 20 characters. Other accounts must rely on the code.
        val oldPasswordReady = if (hasUserNumber()) {
            (oldPassword.isNotEmpty() && oldPassword.length in 6..20) || isFirstSet
        } else {
            false
        }
        // The button is enabled only when either the code or the old password is ready, and the
        // new password is 6 to 20 characters.
        if ((!codeReady && !oldPasswordReady) || newPassword.length !in 6..20) {
            binding.goLogin.alpha = 0.3f
        } else {
            binding.goLogin.alpha = 1f
        }
    }

    /**
     * 是否使用用户号
     */
    fun hasUserNumber(): Boolean {
        return !userNumber.isNullOrEmpty()
    }

    /**
     * 获取账号
     */
    fun getAccountNumber(): String {
        // An email takes priority and is converted through CommonUtils2.toGmailAddress, with a
        // null result becoming "". Otherwise the user number is used, and when that is empty the
        // phone form "+areaCode phoneNumber" is built.
        val gmail = gmail
        var number = userNumber ?: ""
        if (!gmail.isNullOrEmpty()) {
            number = CommonUtils2.toGmailAddress(gmail).let {
                it ?: ""
            }
        } else if (number.isNullOrEmpty()) {
            number = "+$areaCode $phoneNumber"
        }
        return number
    }

    fun sendVerifyCode(seconds: Long?) {
        // Set before either branch, so a resumed countdown also lets typed codes count as ready.
        codeRequested = true
        // A positive cached remainder only restarts the countdown; no new code is requested.
        if (seconds != null && seconds > 0) {
            //启动倒计时
            viewModel.countdown(seconds)
            return
        }
        //发送验证码
        val type = getVerifyType()
        val gmail = gmail
        // The flag seconds != null is true for the call from screen setup and false for a resend
        // tap.
        if (!gmail.isNullOrEmpty()) {
            //输入邮箱，则发送邮箱验证码
            val _googleValidate = googleValidate ?: run {
                verifyGoogle {
                    viewModel.sendGmailVerify(
                        type,
                        gmail,
                        it,
                        seconds != null
                    )
                }
                return
            }
            viewModel.sendGmailVerify(
                type,
                gmail,
                _googleValidate,
                seconds != null
            )
            // The token from the intent is used once and then cleared, so later resends go through
            // verifyGoogle.
            googleValidate = null
        } else {
            val areaCode = areaCode
            val phoneNumber = phoneNumber
            // Same token handling as the email path. With no email and an incomplete phone, as for
            // user-number accounts, nothing is sent.
            if (!areaCode.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
                val _googleValidate = googleValidate ?: run {
                    verifyGoogle {
                        viewModel.sendPhoneVerify(
                            seconds != null,
                            areaCode,
                            phoneNumber,
                            it,
                            type
                        )
                    }
                    return
                }
                viewModel.sendPhoneVerify(
                    seconds != null,
                    areaCode,
                    phoneNumber,
                    _googleValidate,
                    type
                )
                googleValidate = null
            }
        }
    }

}
