/*
 * Retrofit service that sends a HEAD request to any full URL with caller-supplied headers and
 * returns the raw response.
 */
package com.ixleto.live.manager

import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.HEAD
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface HeadRequestApi {

    @HEAD
    fun headUrl(@Url url: String, @HeaderMap headers: Map<String, String>):  Flowable<Response<Void>>

}
