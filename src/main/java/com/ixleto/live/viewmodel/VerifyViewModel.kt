/*
 * Runs the verification-code and password flows for phone and Gmail accounts: sending codes,
 * logging in, changing the password and binding an account. Each public method builds a request
 * bean, strips whitespace from identifiers, runs a service call through request or requestLoading,
 * and posts the ResultState to one of the LiveData fields that callers observe. Password logins
 * report to passwordLoginResult, code logins to loginResult, code sends to verifyResult, binds to
 * bindResult and password changes to changePwdResult, while countdown feeds countdownValue on its
 * own.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.VerifyResp
import com.ixleto.live.common.resp.UserResp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LoginPhoneBean
import com.ixleto.live.resp.go_resp.ModifyPasswordBean
import com.ixleto.live.resp.go_resp.VerifyBean
import com.ixleto.live.viewmodel.login.LoginViewModel
import kotlin.text.Charsets

class VerifyViewModel : LoginViewModel() {

    fun loginWithPhonePassword(
        loginType: Int,
        areaCode: String,
        phone: String,
        password: String,
        verifyCode: String?
    ) {
        invokeLoginByPassword(
            areaCode = areaCode,
            phone = phone,
            password = password,
            loginType = loginType,
            verifyCode = verifyCode,
            isGmail = false
        )
    }

    /**
     * Passing isGmail = true makes invokeLoginByPassword set loginMethod to 5 instead of
     * DEFAULT_FLAG.
     */
    fun loginWithGmailPassword(
        loginType: Int,
        gmail: String,
        password: String,
        verifyCode: String?
    ) {
        invokeLoginByPassword(
            gmail = gmail,
            password = password,
            loginType = loginType,
            verifyCode = verifyCode,
            isGmail = true
        )
    }

    /**
     * Removes all whitespace from every identifier and from the password, so "138 0013" is sent as
     * "1380013". The stripped password is Base64-encoded and sent as a UTF-8 string, and
     * AppConfig.deviceId goes in the email field.
     */
    fun invokeLoginByPassword(
        areaCode: String? = null,
        phone: String? = null,
        gmail: String? = null,
        userNumber: String? = null,
        password: String,
        loginType: Int,
        verifyCode: String? = null,
        isGmail: Boolean
    ) {
        // The stripped user number is kept in its own value because it also picks the endpoint
        // below.
        val number = userNumber?.replace("\\s+".toRegex(), "")
        val params = LoginPhoneBean(
            areaCode = areaCode?.replace("\\s+".toRegex(), ""),
            phone = phone?.replace("\\s+".toRegex(), ""),
            gmail = gmail?.replace("\\s+".toRegex(), ""),
            userNumber = number,
            verificationCode = verifyCode,
            loginType = loginType,
            loginMethod = if (isGmail) 5 else DEFAULT_FLAG,
            password = String(
                EncodeUtils.base64Encode(password.replace("\\s+".toRegex(), "")),
                Charsets.UTF_8
            ),
            email = AppConfig.deviceId
        )
        // A user number selects the user-number login endpoint, otherwise the plain password login
        requestLoading({
            // A user number made only of whitespace strips to "", so it falls back to
            // passwordLogin.
            if (number.isNullOrEmpty()) {
                NetworkServices.getUserService2().passwordLogin(params)
            } else {
                NetworkServices.getUserService2().userNumberLogin(params)
            }
        }, passwordLoginResult)
    }

    /**
     * Both password-login paths post here, so an observer cannot tell which endpoint produced a
     * result.
     */
    val passwordLoginResult = MutableLiveData<ResultState<UserResp>>()

    /**
     * Ticks every 1000 ms: the two-argument callback posts the remaining seconds, and the
     * no-argument callback sets the value to 0.
     */
    fun countdown(interval: Long) {
        viewModelScope.startCountdown(
            interval,
            1000L,
            {
                countdownValue.value = 0L
            },
            { _, secondsLeft ->
                countdownValue.value = secondsLeft
            }
        )
    }

    /**
     * With silent set, the call uses request instead of requestLoading; the result goes to
     * verifyResult either way. Only the phone number is stripped, and areaCode is sent as given.
     */
    fun sendPhoneVerify(silent: Boolean, areaCode: String, phoneNumber: String, scene: String?, type: Int) {
        val params = VerifyBean(areaCode = areaCode, phone = phoneNumber.replace("\\s+".toRegex(), ""), scene = scene, type = type)
        if (silent) request({ NetworkServices.getUserService2().sendPhoneVerify(params) }, verifyResult)
        else requestLoading({ NetworkServices.getUserService2().sendPhoneVerify(params) }, verifyResult)
    }

    fun sendGmailVerify(type: Int, gmail: String, scene: String?, silent: Boolean) {
        val params = VerifyBean(gmail = gmail.replace("\\s+".toRegex(), ""), scene = scene, type = type)
        if (silent) request({ NetworkServices.getUserService2().sendGmailVerify(params) }, verifyResult)
        else requestLoading({ NetworkServices.getUserService2().sendGmailVerify(params) }, verifyResult)
    }

    /**
     * Unlike the password login, this bean leaves password and loginMethod at their defaults, and
     * areaCode is not stripped.
     */
    fun goPhoneLogin(areaCode: String, phoneNumber: String, verify: String) {
        val params = LoginPhoneBean(
            phone = phoneNumber.replace("\\s+".toRegex(), ""),
            verificationCode = verify,
            areaCode = areaCode,
            email = AppConfig.deviceId
        )
        requestLoading({ NetworkServices.getUserService2().phoneLogin(params) }, loginResult)
    }

    fun goGmailLogin(gmail: String, verify: String) {
        val params = LoginPhoneBean(
            gmail = gmail.replace("\\s+".toRegex(), ""),
            verificationCode = verify,
            email = AppConfig.deviceId
        )
        requestLoading({ NetworkServices.getUserService2().gmailLogin(params) }, loginResult)
    }

    /**
     * For type 8, a non-empty code is sent Base64-encoded as oldVerifyCode ("1234" becomes
     * "MTIzNA=="), verifyCode is null, and an empty code leaves both null. For any other type, the
     * code is sent unencoded as verifyCode and oldVerifyCode is null. The bean is built inside the
     * request lambda.
     */
    fun changePwd(type: Int, password: String?, verificationCode: String) {
        requestLoading({
            val verifyCode = if (type == 8 && verificationCode.isNotEmpty()) {
                verificationCode
            } else null

            val verifyCode2 = if (type == 8) {
                null
            } else verificationCode
            NetworkServices.getUserService2().modifyPassword(
                ModifyPasswordBean(
                    password = String(EncodeUtils.base64Encode(password?.replace("\\s+".toRegex(), "")), Charsets.UTF_8),
                    verifyCode = verifyCode2,
                    oldVerifyCode = verifyCode?.let { String(EncodeUtils.base64Encode(it), Charsets.UTF_8) },
                    type = type
                )
            )
        }, changePwdResult)
    }


    /**
     * Bind beans carry no device id, unlike the login beans.
     */
    fun bindPhone(areaCode: String, phoneNumber: String, verify: String) {
        val params = LoginPhoneBean(
            verificationCode = verify, phone = phoneNumber.replace("\\s+".toRegex(), ""),
            areaCode = areaCode
        )
        requestLoading({ NetworkServices.getUserService2().bindPhone(params) }, bindResult)
    }

    fun bindGmail(gmail: String, verify: String) {
        val params = LoginPhoneBean(
            verificationCode = verify, gmail = gmail.replace("\\s+".toRegex(), "")
        )
        requestLoading({ NetworkServices.getUserService2().bindGmail(params) }, bindResult)
    }

    /**
     * Set only by countdown, and it ends at 0.
     */
    val countdownValue = MutableLiveData<Long>()
    /**
     * Shared by the phone and Gmail code sends.
     */
    val verifyResult = MutableLiveData<ResultState<VerifyResp>>()
    val loginResult = MutableLiveData<ResultState<UserResp>>()
    val bindResult = MutableLiveData<ResultState<Any>>()
    val changePwdResult = MutableLiveData<ResultState<Any>>()

    companion object {
        // The loginMethod value for password logins that are not Gmail.
        const val DEFAULT_FLAG = 0
    }
}
