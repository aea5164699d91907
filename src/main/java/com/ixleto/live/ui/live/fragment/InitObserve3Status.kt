/*
 * Refilters the gift list only for status 3; null or any other value does nothing.
 */
package com.ixleto.live.ui.live.fragment

internal fun CallVideoFragment.initObserve3Status(): (Int?) -> Unit = {
    if (it == 3) {
        CallVideoFragment.filterGiftList(this)
    }
}
