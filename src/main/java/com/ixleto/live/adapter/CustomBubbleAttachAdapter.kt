/*
 * Binds the entries of a custom message bubble menu, each with its text and an icon picked by its
 * type, and draws a divider under every entry except the last.
 */
package com.ixleto.live.adapter

import android.view.View
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCustomBubbleAttachBinding
import com.ixleto.live.resp.bean.CustomBubbleAttchBean

class CustomBubbleAttachAdapter : BaseBindingAdapter<CustomBubbleAttchBean, AdapterCustomBubbleAttachBinding>() {
    override fun convert(holder: VBViewHolder<AdapterCustomBubbleAttachBinding>, item: CustomBubbleAttchBean) {
        val viewBinding = holder.binding
        viewBinding.tvCustomText.text = item.content
        // Types 1 to 4 map to the delete, save, copy and open-in-browser icons; other types set no
        // icon here.
        when (item.type) {
            1 -> {
                viewBinding.ivCustom.setImageResource(R.drawable.message_custom_bubble_delete)
            }

            2 -> {
                viewBinding.ivCustom.setImageResource(R.drawable.message_custom_bubble_save)
            }

            3 -> {
                viewBinding.ivCustom.setImageResource(R.drawable.message_custom_bubble_copy)
            }

            4 -> {
                viewBinding.ivCustom.setImageResource(R.drawable.message_custom_bubble_to_browser)
            }
        }
        // With 4 entries, only position 3 equals data.size - 1 and hides its line; INVISIBLE keeps
        // the line's space in the layout.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            viewBinding.vLine.visibility = View.INVISIBLE
        } else {
            viewBinding.vLine.visibility = View.VISIBLE
        }
    }
}
