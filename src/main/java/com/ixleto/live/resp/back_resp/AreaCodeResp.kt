/*
 * Parcelable country and area code entry; every field is nullable, and only firstLetter can be
 * reassigned after creation.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaCodeResp (
    val areaCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val url: String? = null,
    var firstLetter: String? = null
): Parcelable
