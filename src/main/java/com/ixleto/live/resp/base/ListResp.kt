/*
 * One page of list results with its page number, page size and totals.
 */
package com.ixleto.live.resp.base

data class ListResp<T>(
    val hasMore: Boolean,
    val list: List<T>,
    val pageNumber: Long,
    val pageSize: Long,
    val total: Long,
    val totalPage: Long
)
