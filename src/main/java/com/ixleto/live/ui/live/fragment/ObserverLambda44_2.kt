/*
 * A single stateless instance that serves as the failure callback for the cross PK result request.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

internal object ObserverLambda44_2 : Lambda<Unit>(1), (AppException) -> Unit {

    override fun invoke(it: AppException) {
        // Failures are ignored.
    }
}
