/*
 * Wraps a list of HomeGameListItemBean entries in a single immutable value.
 */
package com.ixleto.live.resp.bean

data class HomeGameListAdBean(
    val gameTypeList: List<HomeGameListItemBean>
)
