/*
 * Drops the body of a successful response but keeps the raw OkHttp response.
 */
package com.ixleto.live.manager

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

internal object Http2RequestGetMapper : (Response<Any>) -> Response<Any> {
    override fun invoke(raw: Response<Any>): Response<Any> {
        return if (raw.isSuccessful) {
            Response.success(null, raw.raw())
        } else {
            // When there is no error body, the status message is wrapped as the body, so an error
            // response always has one.
            Response.error(raw.errorBody() ?: raw.message().toResponseBody(), raw.raw())
        }
    }
}
