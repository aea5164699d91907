/*
 * Holds one page of red bag entries, with paging counters and a flag telling whether more pages
 * follow.
 */
package com.ixleto.live.resp.back_resp.redbag

data class RedBagListResp(
    val list: List<RedBagInfoResp>,
    val hasMore: Boolean,
    val pageNumber: Long,
    val pageSize: Long,
    val total: Long,
    val totalPage: Long
)
