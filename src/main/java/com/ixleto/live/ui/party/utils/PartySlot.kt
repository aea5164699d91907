package com.ixleto.live.ui.party.utils

import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment

/**
 * One page of the viewer's room pager: the anchor id, the live type, the room type (tag) and the
 * page fragment, plus the join state kept while the page is shown. state: 1 left or idle, 2
 * joining, -1 failed.
 */
class PartySlot(
    val id: Long,
    val liveType: Int,
    val tag: Int?,
    val fragment: BasePartySpectatorFragment<*, *>,
    val liveData: DisplayUserBean?,
    val roomId: String,
) {
    var state: Int = 1
    var password: String? = null
    var errorCode: Int? = null
    var playEffUrl: String? = null

    /** The page fragment in its loading-page role. */
    val loadingFragment: BasePartySpectatorFragment<*, *>
        get() = fragment
}
