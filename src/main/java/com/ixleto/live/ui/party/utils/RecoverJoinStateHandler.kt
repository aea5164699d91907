/*
 * Handles a recover-join result. Success does nothing. An error is passed to proxy.handlerError
 * with a retry block and is then logged under the tag "--live".
 */
package com.ixleto.live.ui.party.utils

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.ui.live.bean.LiveInitInfo

internal class RecoverJoinStateHandler(
    private val proxy: RoomControlProxy,
) : Function1<ResultState<LiveInitInfo>, Unit> {
    override fun invoke(it: ResultState<LiveInitInfo>) {
        parseState(
            it,
            {},
            { error ->
                proxy.handlerError(error) {
                    // The retry calls recoverJoinLive only while the SFS connection is up and a
                    // current bean exists. It passes that bean's id, 2000L, its room id, and its
                    // password or an empty string.
                    if (SfsRoomManager.isConnected()) {
                        proxy.currentBean?.let {
                            proxy.spectatorModel.recoverJoinLive(
                                it.id,
                                2000L,
                                it.roomId,
                                it.password ?: "",
                            )
                        }
                    }
                }
                LogExt.logError("--live", "recoverJoin", error)
            },
        )
    }
}
