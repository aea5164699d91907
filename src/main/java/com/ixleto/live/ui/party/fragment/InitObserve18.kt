/*
 * For each magic lamp countdown event, asks the view model for a lamp lottery on behalf of the
 * live owner.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

class InitObserve18(private val fragment: PartyAnchorFragment) : (MagicLampCountDownBean) -> Unit {
    override fun invoke(bean: MagicLampCountDownBean) {
        (fragment.viewModel as PartyAnchorFragmentModel).apply {
            // The bean's index is widened to Long for the request.
            requestLampLottery(fragment.mLiveInfo.userId, bean.index.toLong())
        }
    }
}
