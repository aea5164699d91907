/*
 * Pairs corner-mark text with its URL, which is read from the JSON key cornerMarkUrl.
 */
package com.ixleto.live.resp.back_resp

import com.squareup.moshi.Json

data class DiscountCornerMark(val cornerMarkText: String, @Json(name = "cornerMarkUrl") val cornerMarkURL: String)
