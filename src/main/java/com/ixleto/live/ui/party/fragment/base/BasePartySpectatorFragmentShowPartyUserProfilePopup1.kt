/*
 * Turns the loaded profile into a UserBasicVo and opens the fragment's message dialog for that
 * user.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

internal class BasePartySpectatorFragmentShowPartyUserProfilePopup1(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (InfoOtherResp) -> Unit {
    override fun invoke(info: InfoOtherResp) {
        fragment.openMessageDialog(info.toUserBasicVo())
    }
}
