/*
 * Failure handler paired with InitObserve16, which takes the AppException and does nothing with
 * it.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

internal object InitObserve16Error : Lambda<Unit>(1), Function1<AppException, Unit>
{
    override operator fun invoke(it: AppException) {
        // Errors are silently ignored
    }
}
