/*
 * Carries a ban end value as a Double, plus RouterHighlight entries.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight

data class ForbidLiveExtResp(
    val endBanDate: Double,
    val highlight: List<RouterHighlight>,
)
