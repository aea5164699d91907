/*
 * Binds each InstructionVo as one line of styled text, with the name and a colon in one colour
 * followed by the instruction in a second colour. The text is built with SpanUtils and set on a
 * single TextView.
 */
package com.ixleto.live.adapter.chatPrice

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ixleto.live.common.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterBeansInstructionBinding
import com.ixleto.live.resp.back_resp.InstructionVo

class BeansInstructionAdapter : BaseBindingAdapter<InstructionVo, AdapterBeansInstructionBinding>() {

    override fun convert(holder: VBViewHolder<AdapterBeansInstructionBinding>, item: InstructionVo) {
        val binding = holder.binding

        // Each setForegroundColor applies to the segment appended just before it.
        val create = SpanUtils.with(binding.itemText)
            .append(item.name + ": ")
            .setForegroundColor(ColorUtils.getColor(R.color.color_FE4F3C))
            .append(item.instruction)
            .setForegroundColor(ColorUtils.getColor(R.color.color_202028))
            .create()
        binding.itemText.text = create
    }
}
