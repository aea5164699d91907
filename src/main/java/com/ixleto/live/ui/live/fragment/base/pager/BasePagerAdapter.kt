/*
 * Pager adapter base whose page count is the size of items and whose key object for each page is
 * the page view itself.
 */
package com.ixleto.live.ui.live.fragment.base.pager

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerAdapter<E>(val context: Context, val items: MutableList<E>) :
    PagerAdapter() {

    final override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    final override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Subclasses must return the added view from instantiateItem, because this cast expects
        // one.
        container.removeView(obj as View)
    }

}
