/*
 * Backpack receipt record that derives a type code on each read from cached server time.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class BackpackReceivesResp(
    val createTime: Long,
    val duration: Long,
    val expiredTime: Long? = null,
    val inValidPeriod: Boolean, //类型:  1-有效期  2-可使用   3-已过期
    val userBasic: UserBasicVo,
){
    val type:Int
        get() = run {
            val current = CacheUtil.getCurrentServerTime()
            if (inValidPeriod){
                1
            }else{
                // A null expiry counts as usable (2); expiry 1000 at server time 900 gives 2,
                // while at 1000 it gives 3.
                if (expiredTime==null||(expiredTime-current)>0){
                    2
                }else{
                    3
                }
            }
        }

}
