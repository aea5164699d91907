/*
 * On failure of the info request, hides the task float, if one exists, passing true.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

internal class ObserverLambda6_2(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (AppException) -> Unit {

    override fun invoke(appException: AppException) {
        fragment.taskFloatHelper?.hideTask(true)
    }
}
