/*
 * Holds login-screen state for looking up dialing codes and checking whether an email or phone
 * number is registered, publishing results through LiveData that the screen observes. All three
 * registration checks pass the same registrationResult to requestLoading, so they share one
 * observable state.
 */
package com.ixleto.live.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.resp.back_resp.IsRegisteredResp
import kotlinx.coroutines.launch

class PhoneNumberModel : LoginViewModel() {

    // 注册结果状态
    val registrationResult = MutableLiveData<ResultState<IsRegisteredResp>>()
    /**
     * Both lookup methods write here, so it holds whichever match was set last; nothing is posted
     * when no entry matches.
     */
    val areaCodeResult = MutableLiveData<AreaCodeResp>()


    fun getAreaCodeByCountryCode(countryCode: String) {
        viewModelScope.launch {
            // find keeps the first entry whose countryCode matches; a null list or no match leaves
            // areaCodeResult unchanged.
            AssetsConfigManager.fetchAreaCodeAndSave().let { list ->
                val resp = list?.find { it.countryCode == countryCode }
                resp?.let { areaCodeResult.value = it }
            }
        }
    }

    fun getCountryCodeByAreaCode(areaCode: String) {
        viewModelScope.launch {
            // This direction matches on areaCode and reads from fetchAreaCodes rather than
            // fetchAreaCodeAndSave.
            AssetsConfigManager.fetchAreaCodes().let { list ->
                val resp = list?.find { it.areaCode == areaCode }
                resp?.let { areaCodeResult.value = it }
            }
        }
    }

    fun isGmailRegistered(gmail: String) {
        // The session id falls back to an empty string when deviceId is null.
        val sessionId = AppConfig.deviceId ?: ""
        requestLoading({ NetworkServices.getUserService2().checkEmailRegistered(product = 0, email = gmail, sessionId) }, registrationResult)
    }

    fun isRegistered(areaCode: String, phoneNumber: String) {
        val sessionId = AppConfig.deviceId ?: ""
        requestLoading({ NetworkServices.getUserService2().checkPhoneRegistered(0, areaCode, phoneNumber, sessionId) }, registrationResult)
    }

    fun isUserNumberRegistered(phoneNumber: String?) {
        val sessionId = AppConfig.deviceId ?: ""
        // A null phoneNumber is passed through to the service call unchanged.
        requestLoading({ NetworkServices.getUserService2().checkUserPhone(product = 0, countdown = 0, useType = 3, phone = phoneNumber, sessionId) }, registrationResult)
    }
}
