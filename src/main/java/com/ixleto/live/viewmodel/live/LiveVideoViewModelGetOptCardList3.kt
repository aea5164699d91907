/*
 * Stateless singleton used as the error callback, so one instance can serve every caller.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

internal object LiveVideoViewModelGetOptCardList3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored here.
    }
}
