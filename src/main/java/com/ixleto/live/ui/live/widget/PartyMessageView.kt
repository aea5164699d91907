/*
 * Shows the party room's message list under two tabs, All and Chat. Each tab click restyles both
 * tab labels and underlines, then tells the message list which message type to show. bindMessage
 * hands the list its lifecycle owner, page and room info.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetPartyMessageBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import ui.setOnSingleClickListener

class PartyMessageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the inflated views directly to this layout.
     */
    private val binding: WidgetPartyMessageBinding =
        WidgetPartyMessageBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val DEFAULT_TAB = 0
    }

    init {
        binding.baseMessage.setOnItemChildClickListener(MessageItemClickListener(binding, 5))
        // Selecting All makes All white and bold with its underline shown, and makes Chat
        // ffffff_50 and normal with its underline gone. The list then switches to type 1. Both tab
        // listeners are created with 500 as the single-click argument.
        binding.allLl.setOnSingleClickListener(500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textAll.setTypeface(null, Typeface.BOLD)
            binding.textChat.setTypeface(null, Typeface.NORMAL)
            binding.allLine.visibility = View.VISIBLE
            binding.chatLine.visibility = View.GONE
            binding.baseMessage.switchMessageType(1)
        }
        // Mirror of the All handler, except that it switches the list to type 2. Keep the two
        // handlers in step when changing tab styles.
        binding.chatLl.setOnSingleClickListener(500) {
            binding.textAll.setTextColor(ContextCompat.getColor(context, R.color.ffffff_50))
            binding.textChat.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.textAll.setTypeface(null, Typeface.NORMAL)
            binding.textChat.setTypeface(null, Typeface.BOLD)
            binding.allLine.visibility = View.GONE
            binding.chatLine.visibility = View.VISIBLE
            binding.baseMessage.switchMessageType(2)
        }
    }

    val mBinding: WidgetPartyMessageBinding
        get() = binding

    fun bindMessage(page: Int, info: LiveRoomInfo?) {
        // The owner is looked up from this view's tree and copied onto the list, so call this only
        // after the view is attached; before that the lookup yields null.
        binding.baseMessage.setViewTreeLifecycleOwner(findViewTreeLifecycleOwner())
        binding.baseMessage.page = page
        binding.baseMessage.liveInfo = info
    }
}
