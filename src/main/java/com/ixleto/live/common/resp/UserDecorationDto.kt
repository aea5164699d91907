/*
 * Holds a user's cosmetic decoration settings as one Parcelable record, with each decoration slot
 * stored as an optional string.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so calling the constructor with no arguments gives a valid
 * instance with no slot filled.
 */
@Parcelize
data class UserDecorationDto(
    // 头像框
    val avatarFrame: String? = null,
    // 聊天气泡
    val chatBubble: String? = null,
    // 座驾
    val liveCar: String? = null,
    // 聊天区域昵称颜色
    val nicknameColor: String? = null,
    // 語音房背景
    val partyBackground: String? = null,
    // 個人頁背景
    val profileBackground: String? = null,
    // 个人空间
    val userSpace: String? = null,
) : Parcelable
