/*
 * Starts a lamp lottery for the live info's user id and the countdown bean's index widened to
 * Long. The fragment's viewModel must be a PartyAnchorModel, or the cast throws.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import kotlin.jvm.internal.Lambda

internal class InitObserver18(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (MagicLampCountDownBean) -> Unit {

    override fun invoke(bean: MagicLampCountDownBean) {
        (fragment.viewModel as PartyAnchorModel).lampLottery(fragment.mLiveInfo.userId, bean.index.toLong())
    }
}
