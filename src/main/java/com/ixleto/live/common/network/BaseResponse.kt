/*
 * Abstract contract for any response shape: success flag, code, data, message and error extras,
 * read by the ApiResponseKt helpers.
 */
package com.ixleto.live.common.network

abstract class BaseResponse<T> {

    abstract fun isSuccess():Boolean

    abstract fun getResponseCode():Int

    abstract fun getResponseData():T?

    abstract fun getResponseMsg():String

    abstract fun getErrorExt():Map<String, Any>?
}
