/*
 * Takes an AppException and discards it, so a failed setting change causes no visible effect.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.AppException

internal object PartyAnchorModelSettingModify3 {
    operator fun invoke(it: AppException) {
        // errors are ignored
    }
}
