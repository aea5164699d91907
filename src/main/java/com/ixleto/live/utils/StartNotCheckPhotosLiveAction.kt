/*
 * Defers a live start behind the same room check as StartLiveAction, but calls startLive without a
 * result callback.
 */
package com.ixleto.live.utils

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

@JvmInline
value class StartNotCheckPhotosLiveAction(
    val value: () -> Unit
) {
    /**
     * The parameter order differs from the other actions: type comes first and params comes last.
     */
    constructor(
        type: Int,
        viewModel: BaseViewModel,
        params: LiveStartBuilder,
    ) : this({
        LiveStartBuilder.checkHasRoom(params.context, viewModel) {
            LiveStartHelper.startLive(params.owner, params.context, viewModel, type)
        }
    })

    operator fun invoke() = value()
}
