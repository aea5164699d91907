/*
 * An error handler for the resource config request that ignores the exception and does nothing.
 */
package com.ixleto.live.dialog

import com.ixleto.live.common.network.AppException

internal object LiveResourceConfigError :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
