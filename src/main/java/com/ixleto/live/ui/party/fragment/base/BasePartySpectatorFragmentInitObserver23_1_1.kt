/*
 * Opens the profile popup for a user id given as any Number, converted to Long first.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentInitObserver23_1_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val userId = (value as Number).toLong()
        this.fragment.showPartyUserProfilePopup(userId, true, null)
        return
    }
}
