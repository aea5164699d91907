/*
 * Pairs a list of badge entries with one UserBasicVo.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class UserBadgeWallResp(
    val badgeList: List<UserBadgeResp>,
    val userInfo: UserBasicVo
)
