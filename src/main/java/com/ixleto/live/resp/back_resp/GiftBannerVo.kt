/*
 * Holds one gift banner entry with its text, images and optional user and router fields, parcelled
 * through @Parcelize for passing between Android components.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftBannerVo(
    val avatarFrame: String? = null,
    val banner: String,
    val content: String,
    val giftPic: String,
    val nickname: String? = null,
    val router: String? = null,
    val type: Int,
    val userId: Long? = null,
    val avatar: String? = null,
) : Parcelable
