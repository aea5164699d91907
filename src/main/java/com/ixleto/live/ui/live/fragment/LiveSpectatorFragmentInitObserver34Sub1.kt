/*
 * Assigns a successful barrage-number response to the binding's vEdit.barrageResp, so each new
 * success replaces the previously assigned response.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver34Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (UserBackpackBarrageNumberResp) -> Unit {
    override fun invoke(it: UserBackpackBarrageNumberResp) {
        fragment.mBinding.apply {
            vEdit.barrageResp = it
        }
    }
}
