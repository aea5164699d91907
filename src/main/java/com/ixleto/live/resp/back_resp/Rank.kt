/*
 * Pairs a user's profile with that user's rank position and score.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class Rank(
    val rank: Long,
    val score: Long,
    val user: UserBasicVo
)
