/*
 * Shows a list of fragment instances in ViewPager2 and uses each fragment's hashCode as its item
 * id. That lets FragmentStateAdapter tell pages apart after setFragments replaces the list.
 */
package com.ixleto.live.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ViewPagerAdapter : FragmentStateAdapter {
    /**
     * Kept in step with fragments. containsItem checks this list, so ids of fragments that were
     * removed are reported as gone.
     */
    val itemIds = arrayListOf<Long>()
    val fragments = arrayListOf<Fragment>()

    constructor(fragments: List<Fragment>, fm: FragmentManager, lifecycle: Lifecycle) : super(fm, lifecycle) {
        this.fragments.addAll(fragments)
        fragments.forEach { itemIds.add(it.hashCode().toLong()) }
    }

    constructor(fragments: List<Fragment>, fa: FragmentActivity)
            : this(fragments, fa.supportFragmentManager, fa.lifecycle)

    constructor(fragment: Fragment, fragments: List<Fragment>)
            : this(fragments, fragment.childFragmentManager, fragment.lifecycle)

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the held instance rather than building a new one.
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // Uses the same hash value stored in itemIds, so getItemId and containsItem agree.
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    /**
     * Replaces both lists together before notifyDataSetChanged. Passing the same instances again
     * keeps their ids unchanged.
     */
    fun setFragments(fragments: ArrayList<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        itemIds.clear()
        fragments.forEach { itemIds.add(it.hashCode().toLong()) }
        notifyDataSetChanged()
    }

}
