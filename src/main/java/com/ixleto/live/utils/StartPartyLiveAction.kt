/*
 * Defers a party live start through LiveStartHelper.startReadyLive. It passes the caller's type,
 * room type, message and result callback, and leaves the game fields null.
 */
package com.ixleto.live.utils

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.ui.live.bean.LiveInitInfo

@JvmInline
value class StartPartyLiveAction(
    val value: () -> Unit
) {
    constructor(
        params: LiveStartBuilder,
        viewModel: BaseViewModel,
        type: Int,
        roomType: Int?,
        message: String?,
        onResult: (LiveInitInfo) -> Unit = StartPartyLiveInitHandler,
    ) : this({
        // No room check comes before this call, and a null roomType is forwarded unchanged.
        LiveStartHelper.startReadyLive(
            params.owner,
            params.context,
            viewModel,
            type,
            roomType,
            null,
            null,
            null,
            message,
            onResult
        )
    })

    operator fun invoke() = value()
}
