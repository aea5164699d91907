/*
 * Serves a fixed list of fragments to a ViewPager2 in RechargeActivity and returns each element
 * cast to Fragment; an element that is not a Fragment throws ClassCastException.
 */
package com.ixleto.live.adapter.recharge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixleto.live.ui.recharge.RechargeActivity

class RechargeViewPageAdapter(private val fragmentList: List<*>, activity: RechargeActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return (fragmentList[position]) as Fragment
    }
}
