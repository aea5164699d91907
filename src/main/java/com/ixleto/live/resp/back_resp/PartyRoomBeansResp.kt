/*
 * Pairs a user with a score.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class PartyRoomBeansResp(
    val score: Long,
    val base: UserBasicVo
){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var select = false
}
