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
        responseMsg,
        ext,
        result?.new(newList))
}
