package com.ixleto.live.ui.party.fragment.base


internal class BasePartySpectatorFragmentInitObserver20_1_1_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    /**
     * Opens the profile of the user picked in the PK settlement (the popup passes the user id).
     */
    override fun invoke(value: Any) {
        val userId = value as Long
        this.fragment.showPartyUserProfilePopup(userId, true, null)
        return
    }
}
