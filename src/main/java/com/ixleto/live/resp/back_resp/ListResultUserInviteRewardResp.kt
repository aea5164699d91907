/*
 * Holds reward coin amounts, times and coin type for a UserBasicVo, and only settle is mutable.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class ListResultUserInviteRewardResp(
    val createTime: Long,
    val rewardGainCoin: Long,
    val rewardSendGainCoin: Long,
    var settle: Long,
    val settleTime: Long,
    val rewardCoinType: Int,
    val userBasic: UserBasicVo,
)
