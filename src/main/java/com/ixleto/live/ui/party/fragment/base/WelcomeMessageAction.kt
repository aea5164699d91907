/*
 * When invoked, builds a welcome chat message from a room-enter bean and a user id, then hands it
 * to the listener's onLiveMessage.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.toWelcomeSendLiveMessage
import kotlin.jvm.internal.Lambda

internal class WelcomeMessageAction(
        private val fragment: PartyImListener,
        private val bean: LiveEnterBean,
        private val userId: Long
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The message is built at call time, not when the action is constructed.
        val message = bean.toWelcomeSendLiveMessage(userId)
        fragment.onLiveMessage(message)
    }
}
