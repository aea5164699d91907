/*
 * A singleton no-op callback; invoking it does nothing.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function0

internal object PartyUserProfileEmpty : Function0<Unit> {
    override fun invoke() {
    }
}
