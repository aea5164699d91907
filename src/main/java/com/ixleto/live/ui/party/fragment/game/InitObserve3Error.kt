/*
 * Failure handler paired with InitObserve3, which receives the AppException and takes no action.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

internal object InitObserve3Error : Lambda<Unit>(1), Function1<AppException, Unit>
{
    override operator fun invoke(it: AppException) {
        // Errors are silently ignored
    }
}
