@file:JvmName("SuccessResultKt")

package com.ixleto.live.common.network

import com.ixleto.live.common.network.state.ResultState

/** The data of a successful response, or null when it failed or carried none. */
val <T> BaseResponse<T>.successResult: T?
    get() = getSuccessResult()

/** The data of a Success state, or null for an Error. */
val <T> ResultState<T>.successResult: T?
    get() = (this as? ResultState.Success<T>)?.data
