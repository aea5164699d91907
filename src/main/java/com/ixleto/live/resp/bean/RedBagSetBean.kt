/*
 * Keeps the setting type fixed while its content string stays reassignable.
 */
package com.ixleto.live.resp.bean

data class RedBagSetBean(
    val setType:Int,
    var content: String
)
