package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import com.tencent.mmkv.MMKV

/**
 * A switch listener that:
 * 1. Watches whether the "close welcome screen" setting is turned on or off.
 * 2. Stores that choice on the fragment and saves it in local storage.
 */
internal class WelcomeCloseSwitchListener(
    private val fragment: BasePartyAnchorFragment<*, *>
) : (Boolean) -> Unit {
    /** Updates the "welcome window closed" flag and persists it in MMKV under the current user id. */
    override fun invoke(isClosed: Boolean) {
        // The fragment flag is set first so the current screen reflects the choice even before the
        // stored value is read again.
        fragment.welcomeClosed = isClosed
        val userId = UserSession.userId2()
        // The key includes the user id, so each account on the device keeps its own setting.
        MMKV.mmkvWithID("userId").encode("welcomeClose$userId", isClosed)
    }
}
