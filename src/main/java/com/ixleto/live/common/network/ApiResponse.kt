/*
 * Models a server reply as code, timestamp, optional error text, optional extras and result,
 * exposed through the BaseResponse accessors.
 */
package com.ixleto.live.common.network

import com.ixleto.live.common.cacha.CacheUtil

// 一般的网络请求返回的数据格式
data class ApiResponse<T>(
    val code: Int,
    val timestamp:Long,
    val errorMessage: String? = null,
    val ext: Map<String, Any>? = null,
    val result: T?
) : BaseResponse<T>() {

    override fun isSuccess(): Boolean {
        // Any other code, including other 2xx values, counts as failure.
        return code == HTTP_SUCCESS_CODE
    }


    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T? {
        return result
    }

    override fun getResponseMsg(): String {
        return errorMessage ?: "unknown"
    }


    override fun getErrorExt(): Map<String, Any>? {
        return ext;
    }

    companion object{
        /**
         * Builds a failed response with a null result, stamped with the cached current server time
         * rather than a server-sent one.
         */
        fun <T> error(code: Int,errorMessage:String,ext: Map<String, Any>? = null):ApiResponse<T>{
            return ApiResponse(code,
                CacheUtil.getCurrentServerTime(),errorMessage,ext,null)
        }
    }


}
