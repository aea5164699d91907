/*
 * Implements a Boolean callback that passes keyboard state to the input view.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/** 键盘状态变化时触发：同步给输入框 vEdit。 */
internal class PartyGameAnchorKeyboardHandler(
    private val fragment: PartyGameAnchorFragment
) : (Boolean) -> Unit {

    /**
     * The value is passed through to vEdit unchanged.
     */
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.vEdit.setKeyboardListerState(p1)
    }
}
