/*
 * Acts on a Boolean result: only when it is true does it send a setting change through the view
 * model and then minimize the room.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartyAnchorModel
import kotlin.jvm.internal.Lambda

internal class EndLiveCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            // The `as` cast throws ClassCastException if viewModel is not a PartyAnchorModel.
            val model = fragment.viewModel as PartyAnchorModel
            model.settingModify(8, 1)
            fragment.minimizeRoom()
        }
    }
}
