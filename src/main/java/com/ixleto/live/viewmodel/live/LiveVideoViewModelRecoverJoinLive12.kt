package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.ui.live.bean.LiveInitInfo
import io.grpc.netty.shaded.io.grpc.netty.t_2

object LiveVideoViewModelRecoverJoinLive12 : (DataArgument, ExtractMessageResponse<*>) -> LiveInitInfo? {
    override fun invoke(dataArgument: DataArgument, extractMessageResponse: ExtractMessageResponse<*>): LiveInitInfo? {
        // No room in the reply, or no info derived from it, yields null instead of a partial
        // LiveInitInfo.
        val sfsRoom = dataArgument.room ?: return null
        val info = t_2.C(sfsRoom) ?: return null

        // User count is read from the same room snapshot as the info.
        return LiveInitInfo(info, sfsRoom.userCount)
    }
}
