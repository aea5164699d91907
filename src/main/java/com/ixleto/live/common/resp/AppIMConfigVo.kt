/*
 * Groups the chat, live and pusher endpoints into one Parcelable value.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppIMConfigVo(
    val chat: AppIMConfigDto,
    val live: AppIMConfigDto,
    val pusher: AppIMConfigDto
) : Parcelable
