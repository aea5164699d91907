package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveViewModel
import account.AccountSession

class GameCallVideoFragmentInitObserve6(
    private val fragment: GameCallVideoFragment
): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A false value does nothing.
        if (value) {
            val manager = fragment.taskFloatingViewManager
            if (manager != null) {
                val superHostViewModel = manager.superHostViewModel
                if (superHostViewModel != null) {
                    // The super host job is cancelled and cleared before the call ends, so it
                    // cannot keep running after the call.
                    superHostViewModel.job?.cancel(null)
                    superHostViewModel.job = null
                }
            }
            // The id is read before the call vo is cleared, so the active call is the one ended.
            val callId = fragment.callVo.id
            fragment.setCallVo(null)
            LiveViewModel.endCallDefaults(fragment.viewModel, callId, 98, AccountSession.getUserId2())
        }
    }
}
