/*
 * Implements a callback that takes a loaded user profile and opens a chat dialog for that user.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

/** 用户信息加载成功后触发：转成 UserBasicVo 后弹出消息弹窗。 */
internal class PartyGameAnchorUserProfileLoadHandler(
    private val fragment: PartyGameAnchorFragment
) : (InfoOtherResp) -> Unit {

    /**
     * Converts the response with toUserBasicVo, because showUserChatDialog takes that type.
     */
    override fun invoke(resp: InfoOtherResp) {
        fragment.showUserChatDialog(resp.toUserBasicVo())
    }
}
