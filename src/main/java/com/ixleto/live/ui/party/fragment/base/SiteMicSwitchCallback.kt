/*
 * Turns an Int type into a Boolean mic switch for the live owner's user id: only 1 gives true, and
 * any other value gives false.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartyAnchorModel
import kotlin.jvm.internal.Lambda

internal class SiteMicSwitchCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(type: Int) {
        val model = fragment.viewModel as PartyAnchorModel
        model.siteMicSwitch(fragment.mLiveInfo.userId, type == 1)
    }
}
