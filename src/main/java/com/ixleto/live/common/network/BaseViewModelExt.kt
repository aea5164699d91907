/*
 * These extensions run suspend work in a BaseViewModel's viewModelScope and send the outcome
 * either into a MutableLiveData<ResultState> through paresResult/paresException or to success and
 * error callbacks. Checked requests return a BaseResponse, which executeResponse unwraps or turns
 * into an AppException; the NoCheck variants pass the raw value on unchanged. The requestLoading
 * family wraps either path in launchLoading, which shows a loading indicator before the block runs
 * and clears LoadingHelper's shared state afterwards. Overloads that take a @StringRes Int resolve
 * it with StringUtils and delegate to the String overload.
 */
package com.ixleto.live.common.network

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult
import com.ixleto.live.common.util.logError
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BaseViewModel请求的扩展类
 */

suspend fun <T> executeResponse(
    response: BaseResponse<T>, success: suspend CoroutineScope.(T) -> Unit
) {
    // coroutineScope gives success a CoroutineScope receiver, so any children it launches must
    // finish before executeResponse returns, and their failures surface to the caller.
    coroutineScope {
        // A null successResult counts as failure: the thrown AppException carries the response
        // code and message, with the message also used as errorLog, and manualRequest's second try
        // catches it.
        val successResult = response.successResult ?: throw AppException(
            response.getResponseCode(),
            response.getResponseMsg(), errorLog = response.getResponseMsg()
        )
        success(successResult)
    }
}

/**
 * The whole BaseResponse goes to paresResult, which sets the LiveData state. Anything thrown by
 * block is turned into an error state by paresException and logged under the "--net" tag.
 */
private suspend fun <T> invokeRequest(
    block: suspend () -> BaseResponse<T>, resultState: MutableLiveData<ResultState<T>>
) {
    runCatching {
        block()
    }.onSuccess {
        paresResult(resultState, it)
    }.onFailure {
        paresException(resultState, it)
        logError("--net", "request", it)
    }
}

/**
 * Same flow as invokeRequest, but block returns the plain value, so no response code is examined
 * before paresResult.
 */
private suspend fun <T> invokeRequestNoCheck(
    block: suspend () -> T, resultState: MutableLiveData<ResultState<T>>
) {
    runCatching {
        block()
    }.onSuccess {
        paresResult(resultState, it)
    }.onFailure {
        paresException(resultState, it)
        logError("--net", "request", it)
    }
}

/**
 * Callback form: success receives the value directly, while any Throwable is first mapped to an
 * AppException by ExceptionHandler, then passed to error and logged.
 */
private suspend fun <T> invokeRequestNoCheck(
    block: suspend () -> T, success: (T) -> Unit, error: (AppException) -> Unit
) {
    runCatching {
        block()
    }.onSuccess {
        success(it)
    }.onFailure {
        val appException = ExceptionHandler.handleException(it)
        error(appException)
        logError("--net", "request", it)
    }
}

/**
 * Unlike the String overload, cancelable defaults to false here.
 */
fun BaseViewModel.launchLoading(
    @StringRes message: Int,
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L,
    useView: Boolean = true,
    block: suspend () -> Unit
): Job = launchLoading(
    message = StringUtils.getString(message),
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime,
    useView = useView,
    block = block
)

/**
 * Any exception from block is not caught here; it still propagates out of the launched job after
 * the finally block runs.
 */
fun BaseViewModel.launchLoading(
    message: String = StringUtils.getString(R.string.loading),
    cancelable: Boolean = true,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L,
    useView: Boolean = true,
    block: suspend () -> Unit
): Job {
    // 保存启动的 Job，取消 loading 时一并取消
    val currentJobRef = Ref.ObjectRef<Job?>()

    // The cancel lambda reads currentJobRef when it is invoked rather than capturing job, because
    // job does not exist yet while its own launch block is being built.
    val job = viewModelScope.launch {
        // Runs before block, so the indicator is requested first; the last argument cancels this
        // job when the loading is cancelled.
        showLoading(
            message,
            cancelable,
            hasShadowBg,
            cancelTime,
            waitTime,
            useView,
            { _ -> currentJobRef.element?.cancel() }
        )
        // finally runs on normal completion, exception or cancellation, so the shared
        // LoadingHelper flags are reset on every exit path of block.
        try {
            block()
        } finally {
            // 隐藏 loading 状态
            LoadingHelper.isShowing = false
            LoadingHelper.loadingRef?.get()?.dismiss(0L)
            // Clearing the reference after dismiss means later checks of LoadingHelper.loadingRef
            // see no active loading.
            LoadingHelper.loadingRef = null
        }
    }

    // Assigned right after launch returns, which fills the ref that the cancel lambda above reads.
    currentJobRef.element = job
    return job
}

/**
 * 访问IO执行
 * @param block 耗时操作
 * @param onSuccess 成功回调
 * @param onError 失败回调 可不给 有默认值
 * @return Job  协程
 */
fun <T> BaseViewModel.launchWithIO(
    block: suspend () -> T?,
    onSuccess: (T?) -> Unit,
    onError: (Throwable) -> Unit = {}
) = viewModelScope.launch {
    // Only block runs on Dispatchers.IO; onSuccess and onError run on viewModelScope's own
    // dispatcher.
    val result = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: Throwable) {
        onError(e)
        // Returning from the launch here prevents onSuccess from also being called after a
        // failure.
        return@launch
    }
    onSuccess(result)
}

/** 统一的请求实现，成功与失败分别回调 */
suspend fun <T> manualRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T?) -> Unit,
    error: (AppException) -> Unit
) {
    // Two separate try blocks: the first handles failures of the call itself, the second handles
    // the AppException that executeResponse throws for a null successResult, as well as anything
    // thrown inside success. Example: a response with a null successResult becomes
    // AppException(code, msg), is passed through handleException to error, and is logged.
    val response = try {
        block()
    } catch (e: Throwable) {
        error(ExceptionHandler.handleException(e))
        logError("--net", "request", e)
        return
    }
    try {
        executeResponse(response) { success(it) }
    } catch (e: Throwable) {
        error(ExceptionHandler.handleException(e))
        logError("--net", "request", e)
    }
}

fun <T : Any> parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    // Only Success and Error trigger a callback; every other state falls through to the empty
    // else, and errors are dropped when onError is null.
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
        else -> {}
    }
}

/**
 * Without the JvmName, this extension and the top-level parseState would compile to the same
 * static JVM signature.
 */
@JvmName("parseStateOf")
fun <T : Any> ResultState<T>.parseState(
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = parseState(this, onSuccess, onError)

/**
 * LiveData form of a checked request without a loading indicator.
 */
fun <T : Any> BaseViewModel.request(
    requestBlock: suspend () -> BaseResponse<T>,
    resultLiveData: MutableLiveData<ResultState<T>>
): Job = viewModelScope.launch { invokeRequest(requestBlock, resultLiveData) }

/**
 * Callback form; manualRequest converts and logs failures before onError runs.
 */
fun <T : Any> BaseViewModel.request(
    requestBlock: suspend () -> BaseResponse<T>,
    onSuccess: (T?) -> Unit,
    onError: (AppException) -> Unit = {}
): Job = viewModelScope.launch { manualRequest(requestBlock, onSuccess, onError) }

fun <T : Any> BaseViewModel.requestLoading(
    requestBlock: suspend () -> BaseResponse<T>,
    resultLiveData: MutableLiveData<ResultState<T>>,
    @StringRes message: Int,
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = requestLoading(
    requestBlock = requestBlock,
    resultLiveData = resultLiveData,
    message = StringUtils.getString(message),
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
)

/**
 * Every request overload with a loading indicator delegates to launchLoading with useView left at
 * its default of true.
 */
fun <T : Any> BaseViewModel.requestLoading(
    requestBlock: suspend () -> BaseResponse<T>,
    resultLiveData: MutableLiveData<ResultState<T>>,
    message: String = StringUtils.getString(R.string.loading),
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = launchLoading(
    message = message,
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
) { invokeRequest(requestBlock, resultLiveData) }

fun <T : Any> BaseViewModel.requestLoading(
    requestBlock: suspend () -> BaseResponse<T>,
    onSuccess: (T?) -> Unit,
    onError: (AppException) -> Unit = {},
    @StringRes message: Int,
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = requestLoading(
    requestBlock = requestBlock,
    onSuccess = onSuccess,
    onError = onError,
    message = StringUtils.getString(message),
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
)

/**
 * The success and error callbacks run inside the loading job, before the finally block dismisses
 * the indicator.
 */
fun <T : Any> BaseViewModel.requestLoading(
    requestBlock: suspend () -> BaseResponse<T>,
    onSuccess: (T?) -> Unit,
    onError: (AppException) -> Unit = {},
    message: String = StringUtils.getString(R.string.loading),
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = launchLoading(
    message = message,
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
) { manualRequest(requestBlock, onSuccess, onError) }

fun <T> BaseViewModel.requestLoadingNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    @StringRes message: Int,
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = requestLoadingNoCheck(
    block = block,
    resultState = resultState,
    message = StringUtils.getString(message),
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
)

/**
 * Raw-value request with a loading indicator; the result goes to resultState via paresResult.
 */
fun <T> BaseViewModel.requestLoadingNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    message: String = StringUtils.getString(R.string.loading),
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = launchLoading(
    message = message,
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
) { invokeRequestNoCheck(block, resultState) }

/**
 * Raw-value request that writes to LiveData, with no loading indicator.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T, resultState: MutableLiveData<ResultState<T>>
): Job = viewModelScope.launch { invokeRequestNoCheck(block, resultState) }

/**
 * Raw-value request with callbacks; success receives a non-null-typed T, unlike the checked
 * callback forms, which take T?.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T, success: (T) -> Unit, error: (AppException) -> Unit = {}
): Job = viewModelScope.launch { invokeRequestNoCheck(block, success, error) }

fun <T> BaseViewModel.requestLoadingNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    @StringRes message: Int,
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = requestLoadingNoCheck(
    block = block,
    success = success,
    error = error,
    message = StringUtils.getString(message),
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
)

/**
 * Loading variant of the raw-value callback request; error receives the AppException mapped by
 * ExceptionHandler.
 */
fun <T> BaseViewModel.requestLoadingNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    message: String = StringUtils.getString(R.string.loading),
    cancelable: Boolean = false,
    hasShadowBg: Boolean = false,
    cancelTime: Long = 15_000L,
    waitTime: Long = 500L
): Job = launchLoading(
    message = message,
    cancelable = cancelable,
    hasShadowBg = hasShadowBg,
    cancelTime = cancelTime,
    waitTime = waitTime
) { invokeRequestNoCheck(block, success, error) }
