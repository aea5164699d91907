/*
 * Holds a live user's display fields and basic info; only followed can change after construction.
 */
package com.ixleto.live.resp.bean.live

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LiveUser(
    val nickname: String? = "",
    val avatarUrl: String? = "",
    var followed: Boolean = false,
    val userBasic: UserBasicVo? = null
)
