@file:JvmName("ViewModelLoadingKt")

package com.ixleto.live.common.network

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.mvvm.viewmodel.LoadingState
import com.ixleto.live.common.util.loading.LoadingCallback

/**
 * Asks the view model's screen to show its loading; [callback] hears a cancel or timeout.
 */
fun BaseViewModel.showLoading(
    message: String,
    cancelable: Boolean,
    forceShow: Boolean,
    timeoutMillis: Long,
    delayMillis: Long,
    fullScreen: Boolean,
    callback: LoadingCallback?,
) {
    uiChange.showLoadingEvent.postValue(
        LoadingState(message, cancelable, forceShow, timeoutMillis, delayMillis, fullScreen, null, callback)
    )
}
