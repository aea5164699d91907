/*
 * Switches the fragment to display the received user whenever the request succeeds.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.DisplayUserBean
import kotlin.jvm.internal.Lambda

internal class ObserverLambda46_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (DisplayUserBean) -> Unit {

    override fun invoke(targetUser: DisplayUserBean) {
        fragment.switchToDisplayUser(targetUser)
    }
}
