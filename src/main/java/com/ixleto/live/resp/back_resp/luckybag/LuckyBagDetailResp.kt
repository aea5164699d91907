/*
 * Carries one lucky bag's detail response: its totals, status, creation time, a UserBasicVo,
 * whether it was received, and a mutable list of per-user receive records.
 */
package com.ixleto.live.resp.back_resp.luckybag

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LuckyBagDetailResp(
    val luckyBagId:Long,
    val amount:Int,
    val receiveCount:Int,
    val userBasic: UserBasicVo,
    val receives:MutableList<LuckyBagReceive>,
    val status:Int,
    val received:Boolean,
    val createTime:Long,
){
    /**
     * Each receive record's luckyStatus may be null, while bombStatus always holds an Int.
     */
    data class LuckyBagReceive(
        val userBasic: UserBasicVo,
        val coins:Long,
        val luckyStatus:Int?,
        val bombStatus:Int,
        val createTime:Long,
    )
}
