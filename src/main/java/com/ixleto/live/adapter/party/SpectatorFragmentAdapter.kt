/*
 * Backs a ViewPager2 with fragments held in PartySlot entries, adding each slot at most once by
 * its id and tag. Item ids are the fragment's hashCode, and containsItem matches that same value,
 * so the adapter can tell which fragments are still present.
 */
package com.ixleto.live.adapter.party

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixleto.live.ui.party.utils.PartySlot

class SpectatorFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    val beans = ArrayList<PartySlot>()

    /**
     * A duplicate means the same id and tag. A duplicate is ignored, and a new bean is announced
     * with notifyItemInserted at its new index.
     */
    fun addBean(bean: PartySlot) {
        val ip =
            beans.indexOfFirst { it.id == bean.id && it.tag == bean.tag }
        if (ip != -1) return
        beans.add(bean)
        notifyItemInserted(beans.size - 1)
    }

    fun getBean(i: Int): PartySlot? {
        return beans.getOrNull(i)
    }

    /**
     * Returns the existing index for a matching id and tag; otherwise it appends, so with three
     * slots the new one lands at 3, and index 3 is both notified and returned.
     */
    fun addBeanIfAbsent(da: PartySlot): Int {
        val ip =
            beans.indexOfFirst { it.id == da.id && it.tag == da.tag }
        if (ip != -1) return ip
        val idx = beans.size
        beans.add(da)
        notifyItemInserted(idx)
        return idx
    }

    override fun containsItem(itemId: Long): Boolean {
        return beans.any { it.fragment.hashCode().toLong() == itemId }
    }

    override fun getItemId(position: Int): Long {
        return beans[position].fragment.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun createFragment(position: Int): Fragment {
        return beans[position].fragment
    }
}
