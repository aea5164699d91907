/*
 * A ranking entry: rank position, score and the user's basic record.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class User(
    val rank: Int,
    val score: Long,
    val user: UserBasicVo
)
