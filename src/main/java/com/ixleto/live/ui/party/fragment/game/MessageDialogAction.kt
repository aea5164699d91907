package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 打开消息列表窗口
 */
internal class MessageDialogAction(private val fragment: PartyGameAnchorFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Null opens the message list without preselecting a conversation.
        fragment.showUserChatDialog(null)
    }
}
