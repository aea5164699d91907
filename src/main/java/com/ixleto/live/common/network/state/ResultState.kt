/*
 * Carries a request outcome as Success with its data or as Error with an AppException, and the
 * helpers post such outcomes into MutableLiveData. A BaseResponse goes through toStateResult,
 * plain data becomes Success, and any Throwable goes through ExceptionHandler. All posting uses
 * postValue, so it may run on any thread, and values posted before the main thread dispatches them
 * may collapse into the last one.
 */
package com.ixleto.live.common.network.state

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.BaseResponse
import com.ixleto.live.common.network.ExceptionHandler

/**
 * 请求结果状态：成功带数据，失败带 AppException
 */
sealed class ResultState<out T> {

    data class Success<out T>(val data: T) : ResultState<T>()

    /**
     * Typed Nothing so that, with out variance, one Error fits any ResultState<T>.
     */
    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)

        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }
}

/**
 * 处理返回值。A successful response with null data is still posted as Success, since success does
 * not imply non-null data.
 */
fun <T> paresResult(resultState: MutableLiveData<ResultState<T>>, result: BaseResponse<T>) {
    resultState.paresResult(result)
}

fun <T> paresResult(resultState: MutableLiveData<ResultState<T>>, result: T) {
    resultState.paresResult(result)
}

fun <T> paresException(resultState: MutableLiveData<ResultState<T>>, e: Throwable) {
    resultState.paresException(e)
}

/**
 * The JVM names keep these extensions from clashing with the top-level functions that take the
 * same parameters.
 */
@JvmName("paresResponseInto")
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    postValue(result.toStateResult())
}

@JvmName("paresResultInto")
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    postValue(ResultState.onAppSuccess(result))
}

/** 异常转换为 AppException 后发出 */
@JvmName("paresExceptionInto")
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    postValue(ResultState.onAppError(ExceptionHandler.handleException(e)))
}

@Suppress("UNCHECKED_CAST")
fun <T> BaseResponse<T>.toStateResult(): ResultState<T> =
    if (isSuccess()) ResultState.onAppSuccess(getResponseData() as T) else toErrorStateResult()

/** The response's code, message and extension map become the error. */
fun <T> BaseResponse<*>.toErrorStateResult(): ResultState<T> =
    ResultState.onAppError(AppException(getResponseCode(), getResponseMsg(), getErrorExt()))
