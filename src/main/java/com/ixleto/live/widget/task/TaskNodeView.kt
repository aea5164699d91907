/*
 * Shows a single progress milestone as a reward icon over a text label. TaskProgressView creates
 * one node per reward and passes that reward in.
 */
package com.ixleto.live.widget.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.WidgetTaskNodeBinding
import com.ixleto.live.resp.back_resp.UserProgressReward
import com.ixleto.live.utils.image.toFullUrl

class TaskNodeView(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(
        context, attributeSet
    ) {
    private val binding = WidgetTaskNodeBinding.inflate(LayoutInflater.from(context), this)


    fun setData(item: UserProgressReward) {
        // The icon path is made full with toFullUrl before Glide loads it into the node image.
        Glide.with(context).load(item.icon.toFullUrl()).into(binding.img)
        binding.tvNum.text = item.text

    }
}
