/*
 * A no-argument action that runs the block request through the view model's requestLoading. The
 * result goes to BlackItBlockSuccess or BlackItBlockError, and each of them reports to the same
 * callback.
 */
package com.ixleto.live.dialog

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading

internal class BlackItBlockAction(
    private val viewModel: BaseViewModel,
    private val targetUserId: Long,
    private val callback: (Boolean) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        viewModel.requestLoading(
            { blackItBlock(targetUserId) },
            BlackItBlockSuccess(targetUserId, callback),
            BlackItBlockError(callback)
        )
    }
}
