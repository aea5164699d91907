/*
 * Ignores the observed Boolean and asks extraProxy to refresh; a null extraProxy makes this a
 * no-op.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function1

internal class InitObserveBooleanLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.extraProxy?.onRefresh()
    }
}
