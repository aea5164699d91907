/*
 * Defers startLive with a fixed type of 1, with no room check and no result callback. The builder
 * supplies the owner and context.
 */
package com.ixleto.live.utils

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

@JvmInline
value class StartSelectLiveAction(
    val value: () -> Unit
) {
    constructor(
        params: LiveStartBuilder,
        viewModel: BaseViewModel,
    ) : this({
        LiveStartHelper
            .startLive(params.owner, params.context, viewModel, 1)
    })

    operator fun invoke() = value()
}
