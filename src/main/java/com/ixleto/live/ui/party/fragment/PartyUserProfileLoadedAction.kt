/*
 * Runs once a profile response arrives: it converts the response to a UserBasicVo and shows the
 * fragment's user dialog for it.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

internal class PartyUserProfileLoadedAction(
    private val fragment: PartyAnchorFragment,
) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        val anchor: UserBasicVo = resp.toUserBasicVo()
        fragment.showUserDialog(anchor)
    }
}
