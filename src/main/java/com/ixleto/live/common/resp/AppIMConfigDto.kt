/*
 * Parcelable host, port and server name for one connection endpoint.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppIMConfigDto(
    val host: String,
    val port: Int,
    val serverName: String,
) : Parcelable
