/*
 * Holds a user's two level point totals as one immutable pair.
 */
package com.ixleto.live.common.resp

data class UserLevelAccountResp(
    val richs: Long,//富豪等级点数
    val charms: Long//魅力等级点数
)
