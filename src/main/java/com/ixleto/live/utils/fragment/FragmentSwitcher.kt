package com.ixleto.live.utils.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Keeps one fragment per page id in a container and shows one of them at a time. A fragment is
 * made by [factory] the first time its id is needed (ids the factory does not know give null and
 * are ignored); the others stay added but hidden, so they keep their state. The fragments are
 * tagged with their id, so after a process restart the ones the FragmentManager restored are
 * taken over instead of being made twice.
 */
class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    initialIds: MutableList<Int>,
    defaultId: Int,
    private val factory: (Int) -> Fragment?,
) {
    private val fragments = LinkedHashMap<Int, Fragment>()

    /** Page id of the fragment shown now, or null before the first switch. */
    var currentId: Int? = null
        private set

    init {
        val transaction = fragmentManager.beginTransaction()
        for (id in initialIds.distinct()) {
            val fragment = obtain(id) ?: continue
            if (!fragment.isAdded) {
                transaction.add(containerId, fragment, tagOf(id))
            }
            if (id == defaultId) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commitNowAllowingStateLoss()
        if (fragments.containsKey(defaultId)) {
            currentId = defaultId
        }
    }

    private fun tagOf(id: Int) = "main_page_$id"

    /** The fragment for the id: the one held, one restored by the FragmentManager, or a new one. */
    private fun obtain(id: Int): Fragment? {
        fragments[id]?.let { return it }
        val fragment = fragmentManager.findFragmentByTag(tagOf(id)) ?: factory(id) ?: return null
        fragments[id] = fragment
        return fragment
    }

    /** Shows the page with the id (making it if needed) and hides every other page. */
    fun switchTo(id: Int) {
        val target = obtain(id) ?: return
        val transaction = fragmentManager.beginTransaction()
        if (!target.isAdded) {
            transaction.add(containerId, target, tagOf(id))
        }
        for ((key, fragment) in fragments) {
            if (key != id && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        transaction.show(target)
        transaction.commitNowAllowingStateLoss()
        currentId = id
    }

    /** The fragment made for the id, or null if it was not made yet. */
    fun findFragment(id: Int): Fragment? = fragments[id]

    /** Removes every page; the next [switchTo] makes its fragment again. */
    fun clear() {
        if (fragments.isEmpty()) return
        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragments.values) {
            if (fragment.isAdded) {
                transaction.remove(fragment)
            }
        }
        transaction.commitNowAllowingStateLoss()
        fragments.clear()
        currentId = null
    }
}
