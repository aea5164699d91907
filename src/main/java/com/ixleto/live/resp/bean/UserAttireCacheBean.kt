/*
 * Every field is var, so an instance can be updated in place; both color fields are nullable.
 */
package com.ixleto.live.resp.bean

data class UserAttireCacheBean(
    var userId: Long,
    var rich: Long,
    var richLevel: Int,
    var messageColor: Int?,
    var nameColor: Int?,
)
