/*
 * Turns an unsuccessful Retrofit response into an erroring Flowable that carries an HttpException,
 * and passes a successful response through as a single item.
 */
package com.ixleto.live.manager

import io.reactivex.Flowable
import retrofit2.HttpException
import retrofit2.Response

internal object Http2RequestGetFlowMapper : (Response<Any>) -> Flowable<Response<Any>> {
    override fun invoke(raw: Response<Any>): Flowable<Response<Any>> {
        return if (!raw.isSuccessful) {
            Flowable.error<Response<Any>>(HttpException(raw))
        } else {
            Flowable.just<Response<Any>>(raw)
        }
    }
}
