/*
 * Packages a game party live start into a deferred action. Invoking it calls
 * LiveStartHelper.startReadyLive with the builder's owner and context, a fixed type of 5 and a
 * null room type. The call also carries the caller's game type, count, id, name and result
 * callback.
 */
package com.ixleto.live.utils

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.ui.live.bean.LiveInitInfo

@JvmInline
value class StartGamePartyLiveAction(
    val value: () -> Unit
){
    constructor(
        params: LiveStartBuilder,
        viewModel: BaseViewModel,
        gameType: Int,
        count: Int,
        id: Long?,
        name: String?,
        onResult: (LiveInitInfo) -> Unit = StartGamePartyLiveInitHandler,
    ) : this({
        // No room check runs before this call, unlike in StartLiveAction, so the ready flow is
        // entered directly.
        LiveStartHelper.startReadyLive(
            params.owner,
            params.context,
            viewModel,
            5,
            null,
            gameType,
            count,
            id,
            name,
            onResult
        )
    })

    operator fun invoke() = value()
}
