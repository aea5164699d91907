package com.ixleto.live.ui.party.fragment.game

import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve8_1(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val it = p1 as List<Any?>
        // Each success passes the list as received, with null as the second argument.
        fragment.showGameBalancePopup(it, null)
    }
}
