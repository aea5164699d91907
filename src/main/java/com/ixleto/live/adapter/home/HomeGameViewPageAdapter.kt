/*
 * Declares a ViewPager2 FragmentStateAdapter tied to a host Fragment, which supplies the lifecycle
 * for paging fragments.
 */
package com.ixleto.live.adapter.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeGameViewPageAdapter protected constructor(fragment: Fragment) :FragmentStateAdapter(
    fragment){

    override fun createFragment(position: Int): Fragment {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

}
