/*
 * Builds a function that fills a spectator bean from another user's info. It creates a new bean
 * when none exists, and otherwise only refreshes the existing bean's cover.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.live.bean.LiveSpectatorBean

fun liveSpectatorBeanMapper(it: InfoOtherResp): (LiveSpectatorBean?) -> LiveSpectatorBean {
    return { bean ->
        val img = it.coverPhoto?.url ?: it.photos.firstOrNull()?.url
        if (bean == null) {
            LiveSpectatorBean(
                anchorId = it.userId,
                cover = img,
                streamId = it.live?.liveStreamId,
                userBasic = it.toUserBasicVo(),
            )
        } else {
            bean.copy(cover = img)
        }
    }
}
