/*
 * Records a user with a price, coin type and creation time string.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class PartyRecentlyMemberResp(
    val coinType: Long,
    val createTime: String,
    val price: Long,
    val user: UserBasicVo
)
