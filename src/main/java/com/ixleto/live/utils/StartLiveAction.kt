/*
 * Defers a live start. Invoking it runs LiveStartBuilder.checkHasRoom first, and only the block
 * handed to that check calls startLive with the given type and result callback.
 */
package com.ixleto.live.utils

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.ui.live.bean.LiveInitInfo

@JvmInline
value class StartLiveAction(
    val value: () -> Unit
) {
    constructor(
        params: LiveStartBuilder,
        viewModel: BaseViewModel,
        type: Int,
        onResult: (LiveInitInfo) -> Unit = StartLiveInitHandler,
    ) : this({
        // startLive runs only from inside this block, so it depends on checkHasRoom calling the
        // block.
        LiveStartBuilder.checkHasRoom(params.context, viewModel) {
            LiveStartHelper
                .startLive(params.owner, params.context, viewModel, type, onResult)
        }
    })

    operator fun invoke() = value()
}
