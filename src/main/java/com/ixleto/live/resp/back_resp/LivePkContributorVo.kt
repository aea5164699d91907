/*
 * Pairs a user's basic info with that user's PK value.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LivePkContributorVo(
    val pkValue: Long,
    val user: UserBasicVo
)
