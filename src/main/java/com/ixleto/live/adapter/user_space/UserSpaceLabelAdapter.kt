/*
 * Binds a label chip whose text joins the label name and its count with one space, so name Funny
 * and number 3 read "Funny 3".
 */
package com.ixleto.live.adapter.user_space

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterUserSpaceLabelsBinding
import com.ixleto.live.resp.back_resp.UserOtherLabelVo

class UserSpaceLabelAdapter : BaseBindingAdapter<UserOtherLabelVo, AdapterUserSpaceLabelsBinding>() {

    override fun convert(holder: VBViewHolder<AdapterUserSpaceLabelsBinding>, item: UserOtherLabelVo) {
        val binding = holder.binding
        val resp = item
        binding.itemLabelText.text = resp.labelName + " " + resp.number
    }

}
