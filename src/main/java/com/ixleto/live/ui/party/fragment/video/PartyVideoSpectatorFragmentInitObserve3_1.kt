/*
 * On success, shows the follow-succeeded toast and clears the base message view in the fragment's
 * message panel; the payload itself is ignored.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve3_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        fragment.binding.vMessage.getMBinding().baseMessage.clearMessages()
    }
}
