/*
 * Declares a Retrofit streaming GET to any full URL with caller-supplied headers, returning the
 * unbuffered raw response as an RxJava Flowable.
 */
package com.ixleto.live.manager

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface StreamingApi {

    @Streaming
    @GET
    fun streamGet(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Flowable<Response<ResponseBody>>

}
