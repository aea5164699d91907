/*
 * Sends one setting change, an id and value pair wrapped in SettingModifyBean, through the user
 * service's modifySettings call and returns that call's result.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.SettingModifyBean

internal class PartyAnchorModelSettingModify1(
    private val settingId: Int,
    private val settingValue: Int
) {
    suspend operator fun invoke() =
        NetworkServices.getUserService2().modifySettings(
            SettingModifyBean(settingId, settingValue)
        )
}
