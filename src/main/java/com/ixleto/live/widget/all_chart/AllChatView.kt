/*
 * Two-tab switch: tapping tvChat shows llChat and hides llAll, tapping tvAll2 does the reverse,
 * and each tap then calls the callback registered through the matching setter, if any.
 */
package com.ixleto.live.widget.all_chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixleto.live.databinding.WidgetAllOrMessageBinding
import ui.clickWithTrigger

class AllChatView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private val mBinding = WidgetAllOrMessageBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Callbacks are only stored here, and registering again replaces the earlier one.
     */
    private var allClickListener: (() -> Unit)? = null
    private var chatClickListener: (() -> Unit)? = null

    init {
        mBinding.tvChat.clickWithTrigger(500) {
            // INVISIBLE rather than GONE keeps the hidden section's space, so the layout does not
            // shift when switching tabs.
            mBinding.llChat.visibility = View.VISIBLE
            mBinding.llAll.visibility = View.INVISIBLE
            chatClickListener?.invoke()
        }
        mBinding.tvAll2.clickWithTrigger(500) {
            mBinding.llChat.visibility = View.INVISIBLE
            mBinding.llAll.visibility = View.VISIBLE
            allClickListener?.invoke()
        }
    }

    fun setOnAllClientListener(click: () -> Unit) {
        allClickListener = click
    }

    fun setOnChatClientListener(click: () -> Unit) {
        chatClickListener = click
    }
}
