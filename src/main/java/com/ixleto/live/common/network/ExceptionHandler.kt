package com.ixleto.live.common.network

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 统一异常处理：任何 Throwable 都转换为 AppException
 */
object ExceptionHandler {

    @JvmStatic
    fun handleException(e: Throwable?): AppException {
        // An AppException already carries the server code and message and is passed on unchanged.
        if (e is AppException) return e
        val code = when (e) {
            is SocketTimeoutException -> ERROR_TIMEOUT
            is UnknownHostException, is IOException -> ERROR_NETWORK
            else -> ERROR_UNKNOWN
        }
        // A null message falls back to AppException's localized request-failure text.
        return AppException(code, e?.message, e?.toString(), e)
    }

    const val ERROR_UNKNOWN = 1000
    const val ERROR_NETWORK = 1002
    const val ERROR_TIMEOUT = 1006
}
