/*
 * A Parcelable group of GameVo entries, with a name and an order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The JSON key dotGameIds maps to dotGameIDS, which defaults to null.
 */
@Parcelize
data class GameGroupVoResp(
    @Json(name = "dotGameIds") val dotGameIDS: List<Long>? = null,
    val list: List<GameVo>,
    val name: String,
    val order: Long
) : Parcelable
