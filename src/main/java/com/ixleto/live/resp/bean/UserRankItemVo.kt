/*
 * gameLevel defaults to 0, so it is null only when a caller passes null explicitly.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class UserRankItemVo(
    val rank: Int,
    val score: Long,
    val gameLevel: Int? = 0,
    val user: UserBasicVo,
)
