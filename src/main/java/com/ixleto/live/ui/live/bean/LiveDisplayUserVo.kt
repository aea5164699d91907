package com.ixleto.live.ui.live.bean

import com.ixleto.live.resp.back_resp.DisplayUserBean

/**
 * Pairs display data with the spectator bean for the same live user.
 */
data class LiveDisplayUserVo(
    val display: DisplayUserBean,
    val bean: LiveSpectatorBean,
)

/** The spectator page for a recommended live user, as switchToDisplayUser builds it. */
fun DisplayUserBean.toLiveSpectatorBean(): LiveSpectatorBean =
    LiveSpectatorBean(base.userId, cover, playStreamId, base)
