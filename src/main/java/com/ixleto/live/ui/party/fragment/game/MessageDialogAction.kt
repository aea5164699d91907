package com.ixleto.live.ui.party.fragment.game

/**
 * 打开消息列表窗口
 */
internal class MessageDialogAction(private val fragment: PartyGameAnchorFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Null opens the message list without preselecting a conversation.
        fragment.showMessageDialog(null)
    }
}
