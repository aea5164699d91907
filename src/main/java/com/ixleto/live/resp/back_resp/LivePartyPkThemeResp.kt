/*
 * Response pairing minute options with an optional list of theme options.
 */
package com.ixleto.live.resp.back_resp

data class LivePartyPkThemeResp(
    val minutesVos: List<PartyPKMinutesResp>,
    val themeVos: List<PartyPkThemeResp>? = null
)
