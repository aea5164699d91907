/*
 * Holds one lucky gift reward: an Int times count and a Long coin amount.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class LuckGiftRewardDto(
    val times: Int,
    val coin: Long,
) {

}
