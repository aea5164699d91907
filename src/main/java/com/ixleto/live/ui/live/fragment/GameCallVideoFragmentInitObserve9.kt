/*
 * On each signal, an active call is ended through endCallDefaults with code 3 for the current
 * user; otherwise the stored call is just cleared.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveViewModel
import account.AccountSession

class GameCallVideoFragmentInitObserve9(
    private val fragment: GameCallVideoFragment
): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (fragment.isCallActive()) {
            LiveViewModel.endCallDefaults(fragment.viewModel,
                    fragment.callVo.id, 3, AccountSession.getUserId2())
        } else {
            fragment.setCallVo(null)
        }
    }
}
