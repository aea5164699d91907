/*
 * Parcelable pairing of an optional landing page and an optional list of displayed primary pages.
 */
package com.ixleto.live.common.resp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLandingPageVo(
    val landingPage: AppSecondaryPageVo? = null,
    val displayPage: List<AppPrimaryPageVo>? = null,
) : Parcelable
