/*
 * Zero-argument callback that inserts a mention of the captured user, by id and nickname, into the
 * party edit view.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.databinding.FragmentPartyVideoAnchorBinding
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.live.widget.AbstractLiveEditView

//@某人
class PartyVideoAnchorFragmentShowSelectMoreCard3(private val fragment: PartyVideoAnchorFragment, private val resp:InfoOtherResp) : Function0<Unit> {
    /**
     * Reads the fragment's binding only at call time, not at construction.
     */
    override fun invoke() {
        fragment.mPartyBinding.vEdit.insertAtUser(
            resp.userId,
            resp.nickname
        )
    }
}
