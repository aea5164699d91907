package com.ixleto.live.common.mvvm.viewmodel

import com.ixleto.live.common.mvvm.livedata.EventLiveData
import com.ixleto.live.common.network.LoadingController
import com.ixleto.live.common.util.loading.LoadingCallback

/**
 * Loading requests a view model sends to its screen (see BaseVmActivity): show with a
 * [LoadingState], hide with a delay in ms.
 */
class UiChange {

    val showLoadingEvent by lazy { EventLiveData<LoadingState>() }

    val hideLoadingEvent by lazy { EventLiveData<Long>() }
}

/** What the screen passes on to its showLoading. */
data class LoadingState(
    val message: String,
    val cancelable: Boolean,
    val forceShow: Boolean,
    val timeoutMillis: Long,
    val delayMillis: Long,
    val fullScreen: Boolean,
    val controller: LoadingController?,
    val callback: LoadingCallback?,
)
