/*
 * Error callback for the anchor-only result; it leaves the fragment unchanged.
 */
package com.ixleto.live.ui.party.fragment.game

import kotlin.jvm.internal.Lambda

internal object BaiShunGamePlayFragmentInitObserve4_2 : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Request errors are ignored.
    }
}
