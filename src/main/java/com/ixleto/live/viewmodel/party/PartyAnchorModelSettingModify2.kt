package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.resp.UserSettingDto
import account.UserSession

internal class PartyAnchorModelSettingModify2 {
    private val targetValue: Int = 8
    private val minimizeExitRoom: Int = 1

    /**
     * Sets the cached user's minimizeExitRoom to 1 because targetValue is fixed at 8; does nothing
     * when the user has no setting object.
     */
    operator fun invoke(it: Any) {
        // only the minimize-exit-room setting (type 8) is copied into the cached user
        if (targetValue == 8) {
            val setting: UserSettingDto? = UserSession.getUser().setting
            setting?.minimizeExitRoom = minimizeExitRoom
        }
    }
}
