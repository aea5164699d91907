/*
 * Keeps the indicator adapter in step with the package pager: each page selection stores the
 * position as selected and redraws the whole indicator list.
 */
package com.ixleto.live.dialog_fragment

import androidx.viewpager2.widget.ViewPager2

class GiftDialogFragmentInitListener11Callback(private val fragment: GiftDialogFragment) :
  ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    val packagePosition = position
    val indicatorAdapter = fragment.indicatorAdapter
    indicatorAdapter.selectedPosition = packagePosition
    indicatorAdapter.notifyDataSetChanged()
  }
}
