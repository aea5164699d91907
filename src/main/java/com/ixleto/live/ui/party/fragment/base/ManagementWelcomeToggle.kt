/*
 * Saves the welcome toggle on the fragment and persists it in MMKV.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import com.tencent.mmkv.MMKV

/**
 * 欢迎开关过程类: (Boolean) -> Unit
 * 行为: 持久化 welcomeClosed to MMKV
 */
internal class ManagementWelcomeToggle(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.welcomeClosed = it
        // The key appends the current user id, so each account keeps its own setting.
        MMKV.mmkvWithID(
            "userId"
        ).encode("welcomeClose${UserSession.getUserId2()}", it)
    }
}
