/*
 * No-argument action that asks the view model to invite a gift for the call in mCallInfo.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

class InviteGiftAction(private val fragment: GameCallVideoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.viewModel.inviteGift(fragment.mCallInfo.id)
    }
}
