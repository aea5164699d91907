package com.ixleto.live.ui.party.fragment.game

import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentShowPartyGameBalancePopup1(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Same action as the other balance-popup callback: siteUpDown(true).
        fragment.siteUpDown(true)
    }
}
