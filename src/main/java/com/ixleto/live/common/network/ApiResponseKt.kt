/*
 * Status code constants and helpers for reading or re-typing responses.
 */
@file:JvmName("ApiResponseKt")

package com.ixleto.live.common.network

//请求成功时返回的状态码
const val HTTP_SUCCESS_CODE = 200

//请求失败时返回的状态码
const val HTTP_ERROR_CODE = 500

fun <T> BaseResponse<T>.getSuccessResult(): T? {
    return if (this.isSuccess()) {
        this.getResponseData()
    } else {
        null
    }
}


/**
 * A success with null data gives false here, whereas getSuccessResult returns null for that case
 * and for a failure alike.
 */
fun <T> BaseResponse<T>.isSuccessAndValuable(): Boolean = this.isSuccess() && this.getResponseData() != null


/**
 * Keeps code, timestamp and ext; a null errorMessage becomes the string "unknown" in the copy.
 */
fun <T, R> ApiResponse<T>.new(newResult: R?): ApiResponse<R> =
    ApiResponse(code, timestamp, getResponseMsg(), ext, newResult)

fun <T, R> ApiResponse<T>.newError(): ApiResponse<R> =
    ApiResponse(code, timestamp, getResponseMsg(), ext, null)
