/*
 * Forwards a user id, together with this fragment, to the fragment's static profile helper.
 */
package com.ixleto.live.ui.party.fragment

class ShowUserProfileFromIdAction(
    private val fragment: PartySpectatorFragment
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        PartySpectatorFragment.showUserProfileFromId(fragment, value)
    }
}
