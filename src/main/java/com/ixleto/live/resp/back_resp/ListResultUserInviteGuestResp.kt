/*
 * Holds a UserBasicVo with createTime, coinType and hisBeans, which defaults to zero.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class ListResultUserInviteGuestResp(
    val createTime: Long,
    val hisBeans: Long = 0L,
    val userBasic: UserBasicVo,
    val coinType: Int,
)
