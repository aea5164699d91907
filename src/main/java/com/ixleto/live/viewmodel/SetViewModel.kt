/*
 * Drives the settings screen's account and device actions: each public method starts one coroutine
 * or network request and reports the outcome through its own LiveData field, which the screen
 * observes. Server calls go to NetworkServices.userService2, either through the request,
 * requestLoading and requestNoCheck helpers or through a direct launch. Cache work runs on
 * CoroutineScopeManager.ioDispatcher and returns to viewModelScope before it writes
 * cacheSizeState. Settings changes are copied into UserSession.user.setting only after the server
 * reports success.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.ThirdBindResp
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.hjq.language.MultiLanguages
import com.ixleto.live.App
import account.UserSession
import com.ixleto.live.common.AppContextHolder
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.requestNoCheck
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.FeedbackBean
import com.ixleto.live.resp.go_resp.SettingModifyBean
import com.ixleto.live.resp.go_resp.ThirdBindBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.viewmodel.login.LoginViewModel
import storage.FileCleaner
import toast.ToastUtils
import cache.CacheDirs
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class SetViewModel : LoginViewModel() {

    /**
     * Receives the outcome of feedback, because requestLoading is given this field as its
     * resultLiveData.
     */
    val feedbackState = MutableLiveData<ResultState<Any>>()
    fun feedback(feedbackBean: FeedbackBean) {
        requestLoading(requestBlock = {
            NetworkServices.userService2.submitFeedback(feedbackBean)
        }, resultLiveData = feedbackState)
    }

    /**
     * Holds a ResultState value even though the field is typed as Any, so observers must cast it.
     */
    val logoutState = MutableLiveData<Any>()
    fun logout() {
        viewModelScope.launch {
            try {
                // Limits the logout call to 500 ms. On timeout, withTimeout throws
                // TimeoutCancellationException, which is an Exception and is caught below, so a
                // slow server still produces a result.
                withTimeout(500) {
                    val data = NetworkServices.userService2.logout()
                    logoutState.value = ResultState.onAppSuccess(data)
                }
            } catch (e: Exception) {
                // Any failure, the timeout included, is reported with code 500, and with an empty
                // message when the exception has none.
                logoutState.value =
                    ResultState.onAppError<Any>(AppException(500, e.message ?: ""))
            }
        }
    }

    val cacheSizeState = MutableLiveData<String>()
    fun clearCache() {
        viewModelScope.launch {
            // File deletion blocks, so it runs on the IO dispatcher. The LiveData write at the end
            // happens after control returns to viewModelScope.
            withContext(CoroutineScopeManager.ioDispatcher) {
                FileUtils.delete(FileUtils2.getCachePath(null))
                val context = App.instance
                // Locks on the CacheDirs class so this deletion cannot overlap other code that
                // synchronizes on the same lock.
                synchronized(CacheDirs::class.java) {
                    // Failures in the WebView cleanup are swallowed, so clearCache still reports
                    // an empty cache even if some files remain.
                    try {
                        FileCleaner.deleteDir(File(CacheDirs.getWebViewCacheDir(context)))
                        val dataPath = FileCleaner.getWebViewDataPath(context)
                        // Skips the data-path deletion when no usable path comes back.
                        if (!TextUtils.isEmpty(dataPath)) {
                            FileCleaner.deleteDir(File(dataPath))
                        }
                    } catch (e: Throwable) {
                        // 清理失败时忽略
                    }
                }
            }
            // This value is set without measuring the disk, so it can disagree with a later
            // getCacheSize.
            cacheSizeState.value = "0.00B"
        }
    }

    /**
     * 异步获取缓存大小，格式化后写入 cacheSizeState (e.g., "15.20MB")。
     */
    fun getCacheSize() {
        viewModelScope.launch {
            val formattedSize = withContext(CoroutineScopeManager.ioDispatcher) {
                val imagePath = FileUtils2.getCachePath(null)
                val webViewPath = CacheDirs.getWebViewCacheDir(App.instance)

                // The two directories are measured at the same time, and both awaits must finish
                // before the sum is taken.
                val imageSizeDeferred = async { FileUtils2.getFileSize(imagePath) }
                val webViewSizeDeferred = async { FileUtils2.getFileSize(webViewPath) }

                // 等待结果并累加
                val totalBytes = imageSizeDeferred.await() + webViewSizeDeferred.await()

                val size = FileUtils2.convertUnit(totalBytes.toFloat(), 0, 0)

                // 格式化
                when {
                    // The unit is chosen by thresholds of 1024: a size of 2048 falls in the second
                    // branch and gives 2048/1024 = "2.00KB". Formatting uses the system language's
                    // locale, so the decimal separator can be a comma.
                    size < 1024 -> String.format(MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()), "%.2fB", size)
                    size < 1024 * 1024 -> String.format(MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()), "%.2fKB", size / 1024)
                    // 1024 * 1024 * 1024 is 1073741824, which still fits in Int, so the
                    // comparisons do not overflow.
                    size < 1024 * 1024 * 1024 -> String.format(MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()), "%.2fMB", size / (1024 * 1024))
                    else -> String.format(MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()), "%.2fGB", size / (1024 * 1024 * 1024))
                }
            }
            cacheSizeState.value = formattedSize
        }
    }

    val cancelAccountState = MutableLiveData<ResultState<Any>>()
    fun cancelAccount() {
        requestLoading(
            requestBlock = {
                NetworkServices.userService2.terminateAccount()
            },
            resultLiveData = cancelAccountState
        )
    }

    /**
     * Holds the list of third-party bindings fetched by getThirdBind.
     */
    val thirdBindState = MutableLiveData<ResultState<List<ThirdBindResp>>>()
    fun getThirdBind() {
        request(
            requestBlock = {
                NetworkServices.userService2.getThirdPartyBindings()
            },
            resultLiveData = thirdBindState
        )
    }

    val googleBindState = MutableLiveData<ResultState<Any>>()

    fun googleBind(id: String, bindToken: String) {
        val bind = ThirdBindBean(id, bindToken, 1)
        request(
            requestBlock = {
                NetworkServices.userService2.bindThirdParty(bind)
            },
            resultLiveData = googleBindState
        )
    }


    /**
     * On success, holds the pair typeId to statusId that the server accepted.
     */
    val settingModifyState = MutableLiveData<Pair<Int, Int>>()
    val settingModifyError = MutableLiveData<AppException>()
    /**
     * The caller passes typeId as one of the setting codes handled below and statusId as 0 for off
     * or 1 for on, per the bean's comment.
     */
    fun settingModify(typeId: Int, statusId: Int) {
        requestNoCheck(
            block = {
                NetworkServices.userService2.modifySettings(
                    SettingModifyBean(
                        type = typeId, // 设置项类型
                        open = statusId // 设置项状态，0-关闭， 1-打开
                    )
                )
            },
            success = { data ->
                if (data.isSuccess()) {
                    // Each branch copies statusId into the matching field of
                    // UserSession.user.setting, and the safe call skips the write when setting is
                    // null. A typeId with no branch changes nothing locally but is still reported
                    // through settingModifyState.
                    when (typeId) {
                        8 -> UserSession.user.setting?.minimizeExitRoom = statusId

                        6 -> {
                            UserSession.user.setting?.luckyBagNotice = statusId
                            // Any status other than 1 unsubscribes from the topic, so 0 stops
                            // these pushes.
                            if (statusId == 1) {
                                Firebase.messaging.subscribeToTopic("luckybag")
                            }
                            else Firebase.messaging.unsubscribeFromTopic("luckybag")
                        }

                        5 -> UserSession.user.setting?.messageDnd = statusId
                        4 -> UserSession.user.setting?.callNotice = statusId
                        3 -> UserSession.user.setting?.chatNotice = statusId
                        2 -> UserSession.user.setting?.liveNotice = statusId
                        10 -> {
                            // Switching this setting on shows a tip toast before the local field
                            // is updated.
                            if (CommonUtils2.isEqualToOne(statusId)) {
                                ToastUtils.showToast(StringUtils.getString(R.string.call_invite_notification_tip))
                            }
                            UserSession.user.setting?.callDnd = statusId
                        }

                        9 -> {
                            if (CommonUtils2.isEqualToOne(statusId)) {
                                ToastUtils.showToast(StringUtils.getString(R.string.setting_invite_open_success))
                            } else {
                                ToastUtils.showToast(
                                    StringUtils.getString(R.string.close_success_other_send_invitation)
                                )
                            }
                            UserSession.user.setting?.roomInviteDnd = statusId
                        }
                    }
                    // Emitted after the local update, so observers see UserSession already
                    // changed.
                    settingModifyState.value = typeId to statusId
                } else {
                    // A server rejection is reported twice: as an AppException built from the
                    // response's code, message and ext, and as a toast of the message.
                    settingModifyError.value = data.let {
                        AppException(
                            it.code, it.errorMessage ?: "",
                            it.ext,
                        )
                    }
                    ToastUtils.showToast(data.errorMessage)
                }
            }
        )
    }

}
