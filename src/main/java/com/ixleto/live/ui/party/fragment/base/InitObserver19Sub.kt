/*
 * Replaces the edit view's barrageResp with each successful barrage count response, so the most
 * recent response is the one kept.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import kotlin.jvm.internal.Lambda

internal class InitObserver19Sub(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (UserBackpackBarrageNumberResp) -> Unit {

    override fun invoke(resp: UserBackpackBarrageNumberResp) {
        fragment.mPartyBinding.vEdit.barrageResp = resp
    }
}
