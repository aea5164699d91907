/*
 * One page of list results with a hasMore flag and an optional lastId, null by default.
 */
package com.ixleto.live.resp.base

data class ListRespCursor<T>(
	val hasMore: Boolean,
	val list: List<T>,
	val lastId: Long? = null
)
