/*
 * Binds each recommended DisplayUserBean to a card showing a cover with 8 dp rounded corners, a
 * live frame overlay, nickname, state widget, user label, symbol badges, viewer count and
 * interaction icon. The nickname and the label and state data come from the nested base object;
 * the rest comes from the bean itself.
 */
package com.ixleto.live.adapter.live

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHomeFollowRecommendBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.loadWithErrorDrawable
import ui.ViewUtils

class HomeFollowRecommendAdapter :
    BaseBindingAdapter<DisplayUserBean, AdapterHomeFollowRecommendBinding>() {


    override fun convert(
        holder: VBViewHolder<AdapterHomeFollowRecommendBinding>,
        item: DisplayUserBean
    ) {
        holder.binding.apply {
            Glide.with(root.context).loadWithErrorDrawable(item.cover)
                .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPxInt(8)))
                .into(userCover)
            // liveFrame is turned into a full URL before loading, while cover is passed to
            // loadWithErrorDrawable as given.
            Glide.with(root.context).load(ImageUtils2.toFullUrl(item.liveFrame))
                .into(ivLiveMark)

            nickName.text = item.base.nickname

            widgetState.setUserState(item.base, item, null)

            vUserLabel.updateUser(1304, item.base, ViewUtils.dpToPx(14))
            widgetSubscript.setSymbols(item.symbols)

            // stayUser is shown as its plain number, with no formatting.
            tvUserNum.text = item.stayUser.toString()


            widgetInteraction.setInteractionImage(3, 2, item.liveInteractionType)
        }
    }
}
