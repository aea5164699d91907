/*
 * Holds a user's non-null account counters, made Parcelable by @Parcelize.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only likes is var, so it can change after construction.
 */
@Parcelize
data class UserOtherAccountVo(
    val charms: Long,  //魅力值
    val fans: Long,    //粉丝数
    val followers: Long, //关注数
    var likes: Long,    //赞
    val richs: Long,     //财富值
    val visits: Long     // 访客
) : Parcelable
