package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.AppException

class InitObserve17_2 : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // Errors from the lottery request are ignored.
    }
}
