/*
 * Inflates the banner layout into a vertical LinearLayout and exposes its views through mBinding.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixleto.live.adapter.live.LiveBannerAbsAdapter
import com.ixleto.live.databinding.WidgetLiveAbsBannerBinding

class LiveAbsBannerView(context: Context, attributeSet: AttributeSet) : LinearLayout(context,attributeSet) {

    /**
     * The two-argument inflate passes this view as the parent, so the banner layout's views sit
     * inside this layout.
     */
    val mBinding = WidgetLiveAbsBannerBinding.inflate(LayoutInflater.from(context),this)
    private val mBannerAdapter by lazy { LiveBannerAbsAdapter() }
    init {
        orientation = VERTICAL
    }


}
