/*
 * Error callback that takes no action; a failed request changes nothing.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

object GameCallVideoFragmentInitObserve4_2: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored.
    }
}
