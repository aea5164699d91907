package com.ixleto.live.ui.party.fragment.game

import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentShowPriceModificationPromptPopup1(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Same seat action as the balance-popup callbacks: siteUpDown(true).
        fragment.siteUpDown(true)
    }
}
