package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

/**
 * Shared stateless handler that swallows lottery errors.
 */
internal object InitObserver17Error : Lambda<Unit>(1), (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // failures of the lamp lottery are ignored
    }
}
