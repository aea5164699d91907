/*
 * Parcelable snapshot of a user's live and party-game state, where each field is an optional
 * integer code.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so UserLiveDto() with no arguments is a valid empty state.
 */
@Keep
@Parcelize
data class UserLiveDto(
    val liveType: Int? = null,
    val living: Int? = null,
    val partySite: Int? = null,
    val partyGameType: Int? = null,
    val partyGameStatus: Int? = null,
    val partyGaming: Int? = null
) : Parcelable
