/*
 * Whatever Throwable is observed, it is not inspected; the fragment's requestEnterRoom is called
 * with false.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function1

internal class InitObserveErrorLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {

        fragment.requestEnterRoom(false)
    }

}
