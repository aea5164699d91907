/*
 * Keeps the indicator adapter's highlighted item in step with the pager: each page selection
 * stores the position and redraws the whole indicator list.
 */
package com.ixleto.live.dialog_fragment

import androidx.viewpager2.widget.ViewPager2

class GiftDialogFragmentInitListener10Callback(private val fragment: GiftDialogFragment) :
  ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    val actualPosition = position
    val indicatorAdapter = fragment.indicatorAdapter
    indicatorAdapter.selectedPosition = actualPosition
    // A full refresh redraws both the old and the new selected item, so no previous index has to
    // be tracked.
    indicatorAdapter.notifyDataSetChanged()
  }
}
