/*
 * Holds one game entry read from JSON and parcelled between Android components through @Parcelize.
 * The JSON key gameId fills gameID.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameVo(
    val address: String? = null,
    val addressType: Long,
    val betAmount: List<Long>?,
    val exitExplain: String? = null,
    val ext: String? = null,
    @Json(name = "gameId")
    val gameID: Long,
    val gameValidCode: String,
    val halfScreenAddress: String? = null,
    val height: Long,
    val heightMin: Long? = null,
    val icon: String,
    val iconRound: String,
    val name: String,
    val onlineNumber: Long? = null,
    val order: Long,
    val providerType: Long,
    val slogan: String,
    val width: Long,
    val iconMatch: String?,
    val animation: String? = null,
    val listSlogan: String? = null,
) : Parcelable{


    /**
     * This property is declared in the body, so it is left out of equals, hashCode, copy and the
     * parcel. A value set here is lost once the object is unparcelled.
     */
    @Transient
    var homeGameBackground: Int? = null
}
