/*
 * Deferred callback that turns the captured LiveEnterBean into a welcome message for the captured
 * liveId and passes it to the fragment's onLiveMessage.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.bean.live.ext.toWelcomeSendLiveMessage

internal class BasePartySpectatorFragmentLiveEvent1_1_1(val fragment: BasePartySpectatorFragment<*, *>, private val bean: LiveEnterBean, private val liveId: Long) :
    Function0<Unit> {
    override fun invoke() {
        val msg = bean.toWelcomeSendLiveMessage(liveId)
        fragment.onLiveMessage(msg)
    }
}
