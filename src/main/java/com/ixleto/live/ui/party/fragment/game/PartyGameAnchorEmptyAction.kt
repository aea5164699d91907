/*
 * A stateless singleton callback that does nothing.
 */
package com.ixleto.live.ui.party.fragment.game

/** 空操作回调。 */
internal object PartyGameAnchorEmptyAction : () -> Unit {

    /**
     * Returns Unit and has no side effects.
     */
    override fun invoke() = Unit
}
