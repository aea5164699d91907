/*
 * On success, shows the follow-succeeded toast and marks the header's user as followed, always
 * setting true since the payload is ignored.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve4_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        fragment.mPartyBinding.vHeader.setUserFollower(true)
    }
}
