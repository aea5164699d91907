/*
 * Row handler for the contribution list that does nothing when a Rank is chosen.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.Rank

internal object PartyContributionItemLambda : (Rank) -> Unit {

    override fun invoke(it: Rank) {
    }
}
