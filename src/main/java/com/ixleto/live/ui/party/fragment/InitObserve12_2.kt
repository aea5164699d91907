package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.AppException
import com.ixleto.live.translation.R
import io.grpc.netty.shaded.io.grpc.netty.t_2

/**
 * Any lock or unlock failure shows one generic failure toast.
 */
class InitObserve12_2 : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        t_2.j(R.string.operation_failed)
    }
}
