/*
 * Loads the app's remote configuration at startup and handles logout, publishing outcomes through
 * LiveData. config() first settles which server domain to use, then requests the pre-config
 * through fetchConfigPre and stores it in ConfigManager and MMKV. The post-config is requested on
 * a separate scope, either at once when a pre-config was already cached or only after a new one
 * arrives. Every config() call ends by posting the pre-config response to configResult.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.api.config.CustomApiConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.resp.ConfigPostResp
import com.ixleto.live.common.resp.ConfigPreResp
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.DomainManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.GoConfigPreBean
import com.ixleto.live.utils.AppUtils2
import com.tencent.mmkv.MMKV
import kotlin.coroutines.BuildConfig
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class WelcomeViewModel : BaseViewModel() {
    /**
     * Set at the end of every config() call with the raw response, whether it succeeded or failed.
     */
    val configResult = MutableLiveData<ApiResponse<ConfigPreResp>>()
    val logoutResult = MutableLiveData<ResultState<Any>>()

    /**
     * 加载预配置
     *
     * forceRefresh=true 时跳过超时限制
     */
    suspend fun fetchConfigPre(forceRefresh: Boolean?): ApiResponse<ConfigPreResp> {
        // Any Throwable, including the timeout below, is turned into an error response, so callers
        // never see an exception.
        return try {
            if (forceRefresh == true) {
                NetworkServices.getUserService2().getPreConfig(
                    ObjectMapUtils.objectToMap(
                        GoConfigPreBean(),
                        false
                    )
                )
            } else {
                // When the five seconds run out, withTimeout throws, and the catch block turns
                // that into code 500 with the exception's message.
                withTimeout(5.seconds) {
                    NetworkServices.getUserService2().getPreConfig(
                        ObjectMapUtils.objectToMap(
                            GoConfigPreBean(),
                            false
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // The fallback text is used only when the exception carries no message.
            ApiResponse.error(500, e.message ?: "network error")
        }
    }

    /**
     * 加载配置（预配置和后置配置）
     *
     * forceRefresh=true：强制重新获取域名
     */
    fun config(forceRefresh: Boolean?) {
        viewModelScope.launch {
            // bool ends up true when no pre-config is cached yet, and that decides when the
            // post-config is requested.
            val bool: Boolean = if (forceRefresh == true) {
                val mmkv = MMKV.mmkvWithID("server")
                val mainUrl = mmkv.decodeString("SERVER_MAIN_URL")
                val currentUrl = BuildConfig.currentUrl()
                // A stored main URL wins only if it differs from the current one. For example, if
                // stored equals current, DomainManager is asked instead, and a null answer falls
                // back to currentUrl, so no switch happens.
                val domainInfo = if (mainUrl != null && mainUrl != currentUrl) {
                    mainUrl
                } else {
                    DomainManager.getInstance().fetchMainUrl() ?: currentUrl
                }
                // The API config is rebuilt, persisted and its property cache cleared only when
                // the chosen domain really differs from the current one.
                if (domainInfo != currentUrl) {
                    BuildConfig.resetApi(BuildConfig.environment, BuildConfig.apiKey)
                    val apiConfig = BuildConfig.apiConfig ?: BuildConfig.defaultApiConfig()
                    BuildConfig.apiConfig = CustomApiConfig(
                        BuildConfig.defaultApiConfig(),
                        domainInfo ?: apiConfig.baseUrl,
                        apiConfig.domains
                    )
                    mmkv.encode("SERVER_CURRENT_URL", domainInfo)
                    NetworkServices.propertyCache.clear()
                }
                logInfo(
                    "--net",
                    "retry config: mainUrl = $mainUrl, currentUrl = $currentUrl"
                )
                ConfigManager.getPreConfig() == null
            } else {
                // Without forceRefresh, the domain lookup runs first, then the same cached
                // pre-config check decides bool.
                DomainManager.getInstance().domainWithAsync()
                ConfigManager.getPreConfig() == null
            }
            if (!bool) {
                // 已有预配置时立即请求后置配置，否则等预配置成功后再请求
                CoroutineScopeManager.defaultScope2.launch {
                    // Launched on defaultScope2 rather than viewModelScope, so this request runs
                    // alongside the pre-config fetch and not under this ViewModel's scope.
                    val result = NetworkServices.getUserService2().getPostConfig(AppUtils2.buildConfigParams())
                    val data = result.getSuccessResult()
                    if (data != null) {
                        ConfigManager.saveConfigPost(data as ConfigPostResp)
                    }
                }
            }

            // The forceRefresh flag is passed on, so a forced retry runs without the five-second
            // limit.
            val result = fetchConfigPre(forceRefresh)

            // 处理预配置
            val data = result.getSuccessResult()
            if (data != null) {
                val pre: ConfigPreResp? = ConfigManager.getPreConfig()
                ConfigManager.preConfig = data as ConfigPreResp

                val mmkv = MMKV.mmkvWithID("app")
                // The new pre-config is saved in memory and in the "app" MMKV store under
                // CONFIG_PRE.
                mmkv.encode("CONFIG_PRE", data)
                ConfigManager.configMap = null
                // bool true means the post-config was not requested earlier, so it is requested
                // now. If the pre-config fails in that case, no post-config request is made.
                if (bool) {
                    CoroutineScopeManager.defaultScope2.launch {
                        val result = NetworkServices.getUserService2().getPostConfig(AppUtils2.buildConfigParams())
                        val data = result.getSuccessResult()
                        if (data != null) {
                            ConfigManager.saveConfigPost(data as ConfigPostResp)
                        }
                    }
                }
            }

            configResult.setValue(result)
        }
    }


    fun logout() {
        viewModelScope.launch {
            try {
                // The 500 ms limit covers the whole logout call. A timeout or any other exception
                // is reported as code 500 with the message, or an empty string if there is none.
                withTimeout(500L) {
                    logoutResult.setValue(
                        ResultState.onAppSuccess(
                            NetworkServices.getUserService2().logout()
                        )
                    )
                }
            } catch (e: Exception) {
                logoutResult.setValue(
                    ResultState.onAppError(AppException(500, e.message?:"")))
            }
        }
    }

}
