/*
 * Lets the fragment's gift-list filtering run wherever a no-argument function is expected.
 */
package com.ixleto.live.ui.live.fragment

class FilterGiftListCallback(private val fragment: CallVideoFragment) : () -> Unit {
    override fun invoke(): kotlin.Unit = CallVideoFragment.filterGiftList(fragment)
}
