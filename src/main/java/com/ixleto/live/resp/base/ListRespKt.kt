@file:JvmName("ListRespKt")

package com.ixleto.live.resp.base

import com.ixleto.live.common.network.ApiResponse

/** Keeps the paging data and replaces the list; a null list becomes empty. */
fun <T, R> ListResp<T>.new(newList: List<R>?): ListResp<R> {
    // Paging fields are copied unchanged, so total still counts source items, not newList.
    return ListResp(hasMore,
        newList ?: emptyList(),
        pageNumber,
        pageSize,
        total,
        totalPage)
}

/** Keeps the response data and replaces the list of its result, if there is one. */
fun <T, R> ApiResponse<ListResp<T>>.new(newList: List<R>?): ApiResponse<ListResp<R>> {
    // A null result stays null, so newList is dropped; code and message are kept.
    return ApiResponse(code,
        timestamp,
        errorMessage,
        ext,
        result?.new(newList))
}

/**
 * [new] for lists that mix row types (users and a banner row, say): the result's list is replaced
 * by [newList], or kept when none is given, and typed as a list of Any.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResponse<ListResp<T>>.withResultList(newList: List<*>? = result?.list): ApiResponse<ListResp<Any>> =
    new(newList as List<Any>?)

@JvmName("withResultListOf")
fun <T> withResultList(response: ApiResponse<ListResp<T>>, newList: List<*>?): ApiResponse<ListResp<Any>> =
    response.withResultList(newList)
