/*
 * Forwards an Int state and an optional String flag unchanged to the fragment's onLiveStateChanged
 * handler.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class LuckyWheelPlayCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(2), (Int, String?) -> Unit {
    override fun invoke(state: Int, flag: String?) {
        fragment.onLiveStateChanged(state, flag)
    }
}
