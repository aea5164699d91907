package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.ui.live.bean.LiveInitInfo
import io.grpc.netty.shaded.io.grpc.netty.t_2

// Builds the initial live info from the joined room, or null when no room info is available
internal class DetectRoom12 : Function2<DataArgument, ExtractMessageResponse<*>, LiveInitInfo?> {
    /**
     * Yields null either when the argument has no room or when t_2.C returns null for it, so
     * callers must handle both cases as no live info.
     */
    override fun invoke(p1: DataArgument, p2: ExtractMessageResponse<*>): LiveInitInfo? {
        val room = p1.room
        return room?.let { joined ->
            t_2.C(joined)?.let {
                LiveInitInfo(
                    it,
                    joined.userCount
                )
            }
        }
    }
}
