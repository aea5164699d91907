/*
 * Failure handler for the cross PK result request; it is one shared object that does nothing.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

internal object LiveVideoFragmentInitObserver40ErrorHandler : Lambda<Unit>(1), Function1<AppException, Unit> {

    override fun invoke(exception: AppException) {
        // Errors are ignored.
    }
}
