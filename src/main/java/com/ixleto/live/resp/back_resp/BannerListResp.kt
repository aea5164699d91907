/*
 * Pairs a list of banner entries with a list of prompt notifications.
 */
package com.ixleto.live.resp.back_resp

data class BannerListResp(
    val banner: List<BannerBean>,
    val notification: List<BannerPromptResp>
)
