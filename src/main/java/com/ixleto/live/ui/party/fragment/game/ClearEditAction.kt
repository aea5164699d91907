/*
 * A no-argument callback that clears the vEdit view in the fragment's party binding.
 */
package com.ixleto.live.ui.party.fragment.game

/**
 * 清除编辑内容
 */
internal class ClearEditAction(private val fragment: PartyGameAnchorFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.mPartyBinding.vEdit.clear()
    }
}
