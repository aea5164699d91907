/*
 * Base view model that carries loading-dialog events and a way to stop its coroutine work. Callers
 * push show and dismiss requests through the companion helpers, which write to the lazily created
 * loadingChange holders for an observing screen to act on. cancelRequests stops running children
 * of viewModelScope while leaving the scope able to launch new work.
 */
package com.ixleto.live.common.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.LoadingController
import com.ixleto.live.translation.R
import kotlinx.coroutines.cancelChildren

open class BaseViewModel : ViewModel() {

    /**
     * Created on first access, so a model that never shows a dialog never allocates the event
     * holders.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** Loading show/hide requests observed by BaseVmActivity. */
    val uiChange: UiChange by lazy { UiChange() }

    /** Cancels the requests this model has running (its scope stays usable for new ones). */
    fun cancelRequests() {
        viewModelScope.coroutineContext.cancelChildren()
    }

    companion object {

        /** 关闭页面loading动画 */
        fun dismissDialog(model: BaseViewModel) {
            // Always writes 0L, so a dismissal is signalled by the update itself rather than by
            // any distinct value.
            model.loadingChange.dismissDialog.value = 0L
        }

        /** 自定义loading动画
         *
         * @param message 加载信息
         */
        fun showDialog(
            model: BaseViewModel,
            message: String = StringUtils.getString(R.string.loading),
            clearable: Boolean = false,
            cancelable: Boolean = false,
            delayTime: Long = 15000L,
            startTime: Long = 500L,
            debug: Boolean = true,
            loadingController: LoadingController? = null
        ) {
            // Assigning value is a LiveData setValue, so both helpers must be called on the main
            // thread.
            model.loadingChange.showDialog.value =
                UiChangeState(message, clearable, cancelable, delayTime, startTime, debug, loadingController)
        }
    }

}
