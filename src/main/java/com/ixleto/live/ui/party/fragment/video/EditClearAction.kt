/*
 * Clears the input box in the fragment's party binding when the bottom bar calls it.
 */
package com.ixleto.live.ui.party.fragment.video

/**
 * 底部栏回调：清空输入框。
 */
internal class EditClearAction(
    private val fragment: PartyVideoAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mPartyBinding.vEdit.clear()
    }
}
