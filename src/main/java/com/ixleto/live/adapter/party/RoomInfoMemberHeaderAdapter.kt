/*
 * Renders section headers from integer role items. 1 shows the owner title, 2 the administrator
 * title and 3 the member title, each in its own color; the last two are followed by a colon and
 * count.
 */
package com.ixleto.live.adapter.party

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMemberHeaderBinding
import com.ixleto.live.translation.R as TranslationR

class RoomInfoMemberHeaderAdapter : BaseBindingAdapter<Any, AdapterMemberHeaderBinding>() {

    /**
     * One shared count is appended to both the administrator and member headers, so both show the
     * same number. Setting it does not rebind the headers.
     */
    var count = 0

    override fun convert(holder: VBViewHolder<AdapterMemberHeaderBinding>, item: Any) {
        val vbHolder = holder
        val role = item as Int
        val binding = vbHolder.binding

        /**
         * 1:房主
         * 2:管理员
         */
        when (role) {
            1 -> {
                binding.name.setTextColor(ColorUtils.getColor(R.color.color_ff8c00))
                binding.name.text = StringUtils.getString(TranslationR.string.homeowner_string)
            }
            2 -> {
                binding.name.setTextColor(ColorUtils.getColor(R.color.color_00b7ff))
                // With count 3, this shows the localized administrator text followed by ":3".
                binding.name.text = StringUtils.getString(TranslationR.string.administrator) + ":" + count
            }
            3 -> {
                binding.name.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
                binding.name.text = StringUtils.getString(TranslationR.string.member) + ":" + count
            }
        }
    }
}
