/*
 * Returns a callback that ends the call by id with code 2 if started, else 1, and the current
 * user's id.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession

internal fun CallVideoFragment.initObserve13Invite(): () -> Unit = {
    viewModel.callEnd(
        callInfo.id,
        if (isStarted()) 2 else 1,
        AccountSession.currentUserId(), true
    )
}
