/*
 * Holds a nullable list of BannerPromptResp, so null and an empty list remain distinct states.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.resp.back_resp.BannerPromptResp

data class BannerPromptEvent(
    val prompts: List<BannerPromptResp>?
)
