/*
 * Inserts an @-mention of the profile's user into the message input view, using the user's id and
 * nickname.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

class ShowUserProfileMention(private val fragment: LiveSpectatorFragment): Function1<InfoOtherResp, Unit> {
    override fun invoke(p1: InfoOtherResp) {
        this.fragment.mBinding.vEdit.insertAtUser(p1.userId, p1.nickname)
    }
}
