/*
 * Success callback whose body reads mIsAnchor and discards it, so nothing changes.
 */
package com.ixleto.live.ui.party.fragment.game

import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve4_1(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.mIsAnchor
    }
}
