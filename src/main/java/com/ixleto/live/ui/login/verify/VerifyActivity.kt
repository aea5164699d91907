/*
 * Drives the screen where a user types a verification code sent to a phone number or Gmail
 * address, either to log in or, when the "bind" extra is true, to bind that contact.
 * observeLoginState reads the intent extras, chains the four numeric input fields, and observes
 * the view model's countdown, send, login and bind results. sendVerifyCode either resumes a cached
 * countdown or asks for a new code, using the intent's googleValidate token once and otherwise a
 * token from verifyGoogle. submitCode joins the digits and sends them to one of four view-model
 * calls, chosen by whether gmail is non-empty and by isBind. A successful login saves the session
 * and opens MainActivity, while a successful bind posts two events and finishes.
 */
package com.ixleto.live.ui.login.verify

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tencent.mmkv.MMKV
import com.ixleto.live.R
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.manager.DomainManager
import com.ixleto.live.databinding.ActivityVerifyBinding
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.login.BaseGoogleLoginActivity
import com.ixleto.live.ui.main.activity.MainActivity
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.viewmodel.VerifyViewModel
import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import ui.setOnSingleClick

class VerifyActivity : BaseGoogleLoginActivity<VerifyViewModel, ActivityVerifyBinding>() {

    private var phoneNumber: String? = null
    private var areaCode: String? = null
    private var gmail: String? = null
    /**
     * Token from the intent that is used for the first send only. sendVerifyCode sets it to null
     * afterwards, so later resends get a fresh token through verifyGoogle.
     */
    private var googleValidate: String? = null
    private var isBind = false
    /**
     * True while countdownValue is non-zero, and it blocks resend taps on verifyTime.
     */
    private var isCounting = false
    var isTimeout = false
    /**
     * Keeps the Google button animation from playing more than once per activity instance.
     */
    private var hasPlayedAnimation = false

    override fun TitleBarConfig.configureTitleBar() {
        titleView = binding.bvTitle
        isLineVisible = false
    }

    override fun observeLoginState(savedInstanceState: Bundle?) {
        // The extras must be read before getDisplayNumber is called, because it builds its text
        // from gmail, areaCode and phoneNumber.
        super.observeLoginState(savedInstanceState)

        phoneNumber = intent.getStringExtra("phoneNumber")
        areaCode = intent.getStringExtra("areaCode")
        gmail = intent.getStringExtra("gmail")
        googleValidate = intent.getStringExtra("googleValidate")
        isBind = intent.getBooleanExtra("bind", false)
        binding.verifyPhoneNumber.text = getDisplayNumber()

        // In bind mode the Google login button is hidden and the bind button submits the code. In
        // login mode the button gets its animation, which starts later from the countdown
        // observer.
        if (isBind) {
            binding.tvTitleLogin.text = if (gmail.isNullOrEmpty()) {
                StringUtils.getString(TranslationR.string.bind_phone)
            } else {
                StringUtils.getString(TranslationR.string.bind_gmail)
            }

            binding.btnBind.setOnSingleClick(500) {
                submitCodeIfComplete() // 调用点击校验逻辑
            }

            binding.selectGoogleLogin.visibility = View.GONE
            binding.btnBind.visibility = View.VISIBLE

        } else {
            binding.selectGoogleLogin.apply {
                setPath("assets://btn_google.pag")
                setRepeatCount(-1)
            }
            binding.selectGoogleLogin.setOnSingleClick(500) {
                TrackingUtils.trackLoginClick(this, "login_google_code_uc")
                viewModel.gotoLogin(1)
            }
        }

        binding.verifyTime.text = SpanUtils.with(binding.verifyTime)
            .append(StringUtils.getString(TranslationR.string.verify_again))
            .setForegroundColor(ColorUtils.getColor(CommonR.color.color_fe1849))
            .setUnderline()
            .create()

        binding.verifyTime.setOnSingleClick(500) {
            TrackingUtils.trackLoginClick(this, "send_code_uc")
            // Taps during a countdown do nothing. A tap passes no time, so the request is sent
            // with retry or silent set to false.
            if (!isCounting) {
                sendVerifyCode()
            }
        }

        binding.etNumberOne.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etNumberTwo.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etNumberThree.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etNumberFour.inputType = InputType.TYPE_CLASS_NUMBER

        binding.etNumberOne.isFocusableInTouchMode = true
        binding.etNumberTwo.isFocusableInTouchMode = true
        binding.etNumberThree.isFocusableInTouchMode = true
        binding.etNumberFour.isFocusableInTouchMode = true

        binding.etNumberOne.isFocusable = true
        binding.etNumberOne.requestFocus()

        // Keeps the soft keyboard open so digits can be typed straight into the focused first
        // field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // The fields form a chain. The watcher on each of the first three gets that field and the
        // next one, and the key listener on each of the last three gets the previous field and
        // itself.
        binding.etNumberOne.addTextChangedListener(VerifyCodeTextWatcher(this, binding.etNumberOne, binding.etNumberTwo))
        binding.etNumberTwo.setOnKeyListener(
            BackspaceFocusListener(
                binding.etNumberOne,
                binding.etNumberTwo
            )
        )
        binding.etNumberTwo.addTextChangedListener(VerifyCodeTextWatcher(this, binding.etNumberTwo, binding.etNumberThree))
        binding.etNumberThree.setOnKeyListener(
            BackspaceFocusListener(
                binding.etNumberTwo,
                binding.etNumberThree
            )
        )
        binding.etNumberThree.addTextChangedListener(VerifyCodeTextWatcher(this, binding.etNumberThree, binding.etNumberFour))
        binding.etNumberFour.setOnKeyListener(
            BackspaceFocusListener(
                binding.etNumberThree,
                binding.etNumberFour
            )
        )

        binding.etNumberFour.addTextChangedListener(
            InputTextWatcher(this, 14)
        )

        // Values are milliseconds. For example, 49999 gives 49 seconds, which is the first value
        // below 50, so a 60000 countdown starts the animation after about ten seconds. A resumed
        // countdown that already has less than 50 seconds left starts it on the first tick unless
        // isTimeout is set.
        viewModel.countdownValue.observe(this) {
            if (it != 0L) {
                isCounting = true
                val seconds = it / 1000

                if (seconds < 50 && !isTimeout) {
                    if (!hasPlayedAnimation) {
                        binding.selectGoogleLogin.play()
                        hasPlayedAnimation = true
                    }
                }

                val format = StringUtils.getString(TranslationR.string.verify_again)
                binding.verifyTime.text = "$format(${seconds}s)"
            } else {
                isCounting = false

                binding.verifyTime.text = SpanUtils.with(binding.verifyTime)
                    .append(StringUtils.getString(TranslationR.string.verify_again))
                    .setUnderline()
                    .setForegroundColor(ColorUtils.getColor(CommonR.color.color_fe1849))
                    .create()
            }
        }

        viewModel.verifyResult.observe(this) {
            // A successful send starts a 60-second countdown and records the send time, keyed by
            // verify type and display number. The check near the end of setup reads that time back
            // to resume the countdown.
            parseState(it, {
                viewModel.countdown(60000L)
                val number = getDisplayNumber()
                CacheUtil.saveVerifyCodeTime(getVerifyType(), number)
            }, {
            })
        }

        viewModel.loginResult.observe(this) {
            parseState(it, {
                val number = getDisplayNumber()
                val type = getVerifyType()
                // Removes the cached code entry, keyed by display number and type. For example, a
                // phone login for area code 1 uses the key "verify_code_cache:+1 5550100:0".
                MMKV.mmkvWithID("temp").remove("verify_code_cache:$number:$type")

                if (it.registered == true) {
                    Firebase.analytics.logEvent(
                        "success_register", bundleOf(
                            "type" to "phone"
                        )
                    )
                }

                // The last phone number, stored as "areaCode|phoneNumber", and the last Gmail
                // address are kept only after a login, not after a bind.
                if (!isBind) {
                    val mCountryCode = areaCode
                    val mPhoneNumber = phoneNumber
                    if (mCountryCode != null && mPhoneNumber != null) {
                        MMKV.mmkvWithID("app")
                            .encode("LAST_PHONE_NUMBER", "$mCountryCode|$mPhoneNumber")
                    }

                    gmail?.let { MMKV.mmkvWithID("app").encode("LAST_GMAIL", it) }
                }
                // The session is saved before MainActivity starts and this screen finishes.
                UserSessionUtils.saveUserInfo(it)
                startActivity(Intent(this@VerifyActivity, MainActivity::class.java))
                finish()
            }, {
                // On failure all four fields turn red and the server message is shown as a toast.
                showInputError()
                ToastUtils.showToast(it.errorMsg)

            })
        }

        viewModel.bindResult.observe(this) {
            parseState(it, {
                val number = getDisplayNumber()
                val type = getVerifyType()
                MMKV.mmkvWithID("temp").remove("verify_code_cache:$number:$type")

                // getVerifyType returns 4 exactly when isBind is set.
                if (getVerifyType() == 4) {
                    DomainManager.quickLoginWithAsync()
                }
                EventBus.getDefault().post(EventMessage(100103))
                EventBus.getDefault().post(EventMessage(100102))
                finish()
            }, {
                showInputError()
                ToastUtils.showToast(it.errorMsg)
            })
        }

        // If the cached remaining time is positive, sendVerifyCode only resumes the countdown and
        // sends nothing. Any other non-null value still counts as a retry, so the automatic first
        // send is marked silent, unlike a send from a tap.
        val verifyCodeTime = CacheUtil.getVerifyCodeRemainingTime(getVerifyType(), getDisplayNumber())
        sendVerifyCode(verifyCodeTime)

        TrackingUtils.trackActivity(this, "code_uv", "page")
    }

    /**
     * Only sets the error styling. Nothing in this class sets the fields back to normal.
     */
    private fun showInputError() {
        binding.etNumberOne.setBackgroundResource(R.drawable.frame_red_circular)
        binding.etNumberTwo.setBackgroundResource(R.drawable.frame_red_circular)
        binding.etNumberThree.setBackgroundResource(R.drawable.frame_red_circular)
        binding.etNumberFour.setBackgroundResource(R.drawable.frame_red_circular)

        binding.etNumberOne.setTextColor(ColorUtils.getColor(R.color.fe1849))
        binding.etNumberTwo.setTextColor(ColorUtils.getColor(R.color.fe1849))
        binding.etNumberThree.setTextColor(ColorUtils.getColor(R.color.fe1849))
        binding.etNumberFour.setTextColor(ColorUtils.getColor(R.color.fe1849))
    }

    /** 校验输入框并提交验证码 */
    fun submitCodeIfComplete() {
        // Submits only when all four fields are non-empty, joining the digits in field order. For
        // example, 1, 2, 3 and 4 give "1234".
        val code1 = binding.etNumberOne.text.toString()
        val code2 = binding.etNumberTwo.text.toString()
        val code3 = binding.etNumberThree.text.toString()
        val code4 = binding.etNumberFour.text.toString()
        if (code1.isNotEmpty() && code2.isNotEmpty() && code3.isNotEmpty() && code4.isNotEmpty()) {
            submitCode(code1 + code2 + code3 + code4)
        }
    }

    private fun getVerifyType(): Int {
        // 4 means bind and 0 means login. The value goes into the cache keys and into the send
        // requests.
        return if (isBind) 4 else 0
    }

    fun submitCode(code: String) {
        // A non-empty gmail takes priority, so phone extras are ignored whenever an email is
        // present.
        gmail?.takeIf { it.isNotEmpty() }?.let {
            if (isBind) {
                viewModel.bindGmail(it, code)
            } else {
                viewModel.goGmailLogin(it, code)
            }
            return
        }

        val mCountryCode = areaCode
        val mPhoneNumber = phoneNumber
        // Missing phone data shows an error toast and sends nothing.
        if (mCountryCode.isNullOrEmpty() || mPhoneNumber.isNullOrEmpty()) {
            ToastUtils.showToastRes(TranslationR.string.error_data)
            return
        }
        if (isBind) {
            viewModel.bindPhone(mCountryCode, mPhoneNumber, code)
        } else {
            viewModel.goPhoneLogin(mCountryCode, mPhoneNumber, code)
        }
    }

    /**
     * A non-empty gmail gives the address from toGmailAddress, or an empty string if that returns
     * null. Otherwise the result is "+areaCode phoneNumber", for example "+1 5550100". The same
     * text serves as the label and as the cache key, so changing the format would also change
     * which cached timings and codes are found.
     */
    private fun getDisplayNumber() = gmail?.takeIf { it.isNotEmpty() }?.let {
        CommonUtils2.toGmailAddress(it) ?: ""
    } ?: "+${areaCode} ${phoneNumber}"

    /** 发送验证码 */
    private fun sendVerifyCode(time: Long? = null) {
        // Only a positive time resumes a countdown without a network request.
        if (time != null && time > 0L) {
            viewModel.countdown(time)
            return
        }

        val mType = getVerifyType()
        gmail?.takeIf { it.isNotEmpty() }?.let { email ->
            if (googleValidate != null) {
                val retry = time != null
                viewModel.sendGmailVerify(type = mType, gmail = email, scene = googleValidate, silent = retry)
                googleValidate = null
                return
            }

            verifyGoogle {
                val retry = time != null
                viewModel.sendGmailVerify(type = mType, gmail = email, scene = it, silent = retry)
            }
            return
        }

        val mCountryCode = areaCode
        val mPhoneNumber = phoneNumber

        // Unlike submitCode, missing phone data here gives up without any message.
        if (mCountryCode.isNullOrEmpty() || mPhoneNumber.isNullOrEmpty()) {
            return
        }

        if (googleValidate != null) {
            val retry = time != null
            viewModel.sendPhoneVerify(retry, mCountryCode, mPhoneNumber, googleValidate, mType)
            googleValidate = null
            return
        }

        verifyGoogle {
            val retry = time != null
            viewModel.sendPhoneVerify(retry, mCountryCode, mPhoneNumber, it, mType)
        }
    }

}
