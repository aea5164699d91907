/*
 * Immutable response record for one VIP detail entry, optionally carrying another user's basic
 * info.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class UserVipDetailResp(
    val createTime: String,
    val days: Long,
    val detailId: Long,
    val icon: String,
    val level: Long,
    val otherUserBasic: UserBasicVo? = null,
    val sourceText: String,
    val trial: Long
)
