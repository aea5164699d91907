/*
 * Small rounded banner, hidden by default, that reports connection problems in a live room.
 * updateNetworkState chooses between hidden, a network-failure text and a disconnect text.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R.drawable
import com.ixleto.live.databinding.WidgetLiveNetworkBinding
import com.ixleto.live.translation.R.string
import ui.dpToPxInt

class LiveNetworkView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    val mBinding = WidgetLiveNetworkBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last connect value passed to updateNetworkState and starts as true.
     */
    var connected = true

    init {
        setBackgroundResource(drawable.r11_back_000000_30)
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL
        setPadding(dpToPxInt(6 ), 0, dpToPxInt(6), 0)
        visibility = GONE
    }

    /**
     * A missing network takes priority: if networkAvailable is false, the failure text shows even
     * when connect is true. The view hides only when both flags are true.
     */
    fun updateNetworkState(networkAvailable: Boolean, connect: Boolean) {
        if (!networkAvailable) {
            visibility = VISIBLE
            mBinding.tvNetwork.text = StringUtils.getString(string.live_network_failure)
        } else {
            if (!connect) {
                visibility = VISIBLE
                mBinding.tvNetwork.text = StringUtils.getString(string.live_network_disconnect)
            } else {
                visibility = GONE
            }
        }
        connected = connect
    }
}
