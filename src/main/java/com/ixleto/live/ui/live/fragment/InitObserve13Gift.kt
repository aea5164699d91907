/*
 * Builds a no-argument callback that calls viewModel.inviteGift with the current call's id.
 */
package com.ixleto.live.ui.live.fragment

internal fun CallVideoFragment.initObserve13Gift(): () -> Unit = {
    viewModel.inviteGift(callInfo.id)
}
