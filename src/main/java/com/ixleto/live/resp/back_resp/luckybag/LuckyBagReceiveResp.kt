/*
 * Holds one received lucky bag's owner info, coins, status codes and creation time.
 */
package com.ixleto.live.resp.back_resp.luckybag

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Only luckyStatus may be null, and amount falls back to 0 when omitted.
 */
data class LuckyBagReceiveResp(
    val ownerUserBasic: UserBasicVo,
    val coins: Long,
    val luckyStatus: Int?,
    val bombStatus: Int,
    val createTime: Long,
    val amount: Long = 0
)
