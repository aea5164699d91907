/*
 * Rank callback that ignores its argument and does nothing.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.Rank

internal object InitListener1_15_1 : Function1<Rank, Unit> {
    override fun invoke(p0: Rank) {
    }
}
