/*
 * Carries a user's call pricing and call status.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The var fields can change after construction, and timePackage must be passed, though it may be
 * null.
 */
@Parcelize
data class UserOtherCallVo(
    val callPrice: Long,//单次通话的单价
    val actualPrice: Long,//分成后的金币
    var calling: Boolean,//是否通话中
    var callType: Int? = null,//呼叫方式： 0自定义 1计时套餐

    var lastCallTime: Long? = null,//上次通话的时间，如果没有通话则为null


    val timePackage: CallTimePackagePriceVo?
) : Parcelable
