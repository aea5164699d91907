/*
 * Turns the profile into a UserBasicVo and opens the gift dialog through the fragment's
 * countDownHelper.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

internal class BasePartySpectatorFragmentShowPartyUserProfilePopup3(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (InfoOtherResp) -> Unit {
    override fun invoke(info: InfoOtherResp) {
        // While countDownHelper is null, this callback does nothing and no gift dialog is shown.
        fragment.countDownHelper?.let { proxy ->
            proxy.showGiftDialog(
                info.toUserBasicVo(),
            )
        }
    }
}
