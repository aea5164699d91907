/*
 * Supplies the current user's id from the session each time it is invoked.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import account.UserSession

object MyUserIdProvider : () -> Any? {
    override fun invoke(): Any? = UserSession.getUserId2()
}
