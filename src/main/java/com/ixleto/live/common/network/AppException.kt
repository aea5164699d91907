/*
 * Exception carrying an error code and message, plus an optional log text, cause or extras map, so
 * failures can be handled in one place. Both constructors fall back to the request_failure string
 * resource when no message is given.
 */
package com.ixleto.live.common.network

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R

/**
 * 自定义异常 用于处理不同类型的异常，捕获后的异常进行统一处理
 */
class AppException : Exception {
    //错误信息
    var errorMsg: String

    //错误码
    var errCode: Int = 0

    //打印错误日志内容
    var errorLog: String? = null

    //异常来源
    var throwable: Throwable? = null

    //异常带上扩展参数
    var ext: Map<String, Any>? = null

    /**
     * The throwable is stored in a field only, not passed to super as the exception's cause.
     */
    constructor(
        errCode: Int,
        error: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) : super(error) {
        this.errorMsg = error ?: StringUtils.getString(R.string.request_failure)
        this.errCode = errCode
        // Falls back to errorMsg only when null is passed explicitly; the default empty string is
        // kept as is.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    /*
     扩展参数内容
     */
    constructor(
        errCode: Int,
        error: String?,
       ext: Map<String, Any>? = null,
    ) : super(error) {
        this.errorMsg = error ?: StringUtils.getString(R.string.request_failure)
        this.errCode = errCode
        // This constructor leaves errorLog and throwable null.
        this.ext = ext
    }
}
