/*
 * Restyles a tab's custom view when selection changes. The selected tab gets white text and a
 * visible underline; an unselected tab gets dimmed text and a hidden underline that still takes up
 * space. Each lookup is null-safe, so a tab without these views is left alone, and reselecting a
 * tab does nothing.
 */
package com.ixleto.live.ui.honor

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.hjq.shape.view.ShapeView
import com.ixleto.live.R

class HonorTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView?>(R.id.tv_custom_text)
            ?.setTextColor(ColorUtils.getColor(R.color.white))
        tab?.customView?.findViewById<ShapeView?>(R.id.v_custom_line)
            ?.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView?>(R.id.tv_custom_text)
            ?.setTextColor(ColorUtils.getColor(R.color.color_ffffff_30))
        tab?.customView?.findViewById<ShapeView?>(R.id.v_custom_line)
            ?.visibility = View.INVISIBLE
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
