package com.ixleto.live.resp.back_resp

import android.os.Parcelable

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

import kotlinx.parcelize.Parcelize

/**
 * 赢家列表对象
 */
@Parcelize
data class PayerLampContribution(
    val userBasic: UserBasicVo
) : Parcelable
