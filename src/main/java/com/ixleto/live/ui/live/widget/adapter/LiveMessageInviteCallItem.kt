/*
 * Holds a voice or video call message row and resolves its colours from resources. The two
 * gradients and the stroke colour are lazy, so each is read from the row's resources on first
 * access and then reused.
 */
package com.ixleto.live.ui.live.widget.adapter

import androidx.core.content.ContextCompat
import com.ixleto.live.R
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageInviteCallItemBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

/**
 * 语音、视频呼叫消息
 */
class LiveMessageInviteCallItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageInviteCallItemBinding
) : AbstractLiveMessageItemHolder<LiveMessageInviteCallItemBinding>(adapter, binding) {
    val gradientOrange: IntArray by lazy {
        obtainColors(R.array.gradient_orange)
    }
    
    val gradientPurple: IntArray by lazy {
        obtainColors(R.array.gradient_purple)
    }
    
    // 初始化颜色值
    val strokePink  by lazy { 
        ContextCompat.getColor(mBinding.root.context, R.color.stroke_pink)
    }
    
    /**
     * Copies each entry of an array resource into an IntArray, using 0 for an entry that has no
     * colour, then recycles the typed array after copying.
     */
    private fun obtainColors(resId: Int): IntArray {
        return mBinding.root.resources.obtainTypedArray(resId).run {
            IntArray(length()).also { colors ->
                for (i in 0 until length()) {
                    colors[i] = getColor(i, 0)
                }
                recycle()
            }
        }
    }

    companion object
}
