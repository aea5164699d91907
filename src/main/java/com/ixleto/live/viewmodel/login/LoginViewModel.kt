/*
 * Drives the login screen: device and Google sign-in each send a LoginPhoneBean carrying
 * AppConfig.deviceId through the shared request helper into their own ResultState LiveData, while
 * getIp publishes a country lookup. gotoLogin makes sure the post configuration is cached in
 * ConfigManager before emitting the chosen login code, fetching it first when it is absent.
 */
package com.ixleto.live.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.DomainManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LoginPhoneBean
import com.ixleto.live.utils.AppUtils2
import kotlinx.coroutines.launch

open class LoginViewModel: BaseViewModel() {
    /**
     * Holds the code passed to gotoLogin, emitted only after its post-config check.
     */
    val loginState = MutableLiveData<Int>()
    val ipAddress = MutableLiveData<String?>()
    val googleLoginResult = MutableLiveData<ResultState<UserResp>>()
    /**
     * 设备登录结果
     */
    val deviceLoginResult = MutableLiveData<ResultState<UserResp>>()

    companion object

    /**
     * 设备登录
     */
    fun deviceLogin() {
        val bean =  LoginPhoneBean(deviceKey = AppConfig.deviceId)
        request({ NetworkServices.getUserService2().loginByDevice(bean) }, deviceLoginResult)
    }

    /**
     * 获取上传ip
     */
    fun getIp() {
        viewModelScope.launch {
            // The result may be null, matching the nullable ipAddress.
            ipAddress.value = DomainManager.fetchIpCountry(null, false)
        }
    }

    /**
     * google登陆
     */
    fun googleLogin(email: String, idToken: String) {
        val bean = LoginPhoneBean(email = email, idToken = idToken, deviceKey = AppConfig.deviceId)
        request({ NetworkServices.getUserService2().loginWithGoogle(bean) }, googleLoginResult)
    }

    fun gotoLogin(code: Int) {
        if (ConfigManager.getPostConfig() != null) {
            loginState.postValue(code)
        } else {
            // The success callback emits the code even when the response is null, so login
            // proceeds without a saved config.
            request({ NetworkServices.getUserService2().getPostConfig(AppUtils2.buildConfigParams())}, {
                it?.let { post -> ConfigManager.saveConfigPost(post) }
                loginState.postValue(code)
            })
        }
    }
}
