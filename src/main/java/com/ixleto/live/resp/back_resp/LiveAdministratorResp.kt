/*
 * Pairs a list of UserBasicVo with currentCount and maxCount values.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LiveAdministratorResp(
    val currentCount: Long,
    val maxCount: Long,
    val user: List<UserBasicVo>
)
