/*
 * Sets the red dot on the bottom bar's backpack from a Boolean.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class InitObserver13Sub(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(hasRed: Boolean) {
        val i: Int
        if (hasRed) {
            // The values 0 and 8 are View.VISIBLE and View.GONE, so true shows the dot and false
            // removes it.
            i = 0
        } else {
            i = 8
        }
        fragment.mPartyBinding.bottom.setBackPackRed(i)
    }
}
