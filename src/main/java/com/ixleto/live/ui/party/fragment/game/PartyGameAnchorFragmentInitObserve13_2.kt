/*
 * Error handler that ignores the exception's details and shows a generic operation-failed toast.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException
import com.ixleto.live.translation.R
import toast.ToastUtils

internal object PartyGameAnchorFragmentInitObserve13_2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(R.string.operation_failed)
    }
}
