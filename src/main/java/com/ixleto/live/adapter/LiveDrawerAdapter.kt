/*
 * Fills a live-room card with its cover, live mark, state, room tag, name, user label, viewer
 * count, subscripts and interaction icon. The constructor flags choose the card size and the
 * user-label call. compact switches the center area from 140×140 dp to 145×191 dp and leaves the
 * room frame unset. labelType is passed to updateUser, and the value 1401 also passes the game
 * level and game type.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterLiveDrawerBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils

class LiveDrawerAdapter(val compact: Boolean = false,val labelType: Int = 1301) : BaseBindingAdapter<DisplayUserBean, AdapterLiveDrawerBinding>() {

    /**
     * Every view is written on every bind, and the layout params are resized on each pass because
     * holders are reused between compact-independent rows.
     */
    override

    fun convert(holder: VBViewHolder<AdapterLiveDrawerBinding>, item: DisplayUserBean) {
        val bean = item
        val binding = holder.binding
        ImageLoader.loadWithErrorDrawable(Glide.with(binding.userCover.context), bean.cover).into(binding.userCover)
        // liveFrame is expanded with ImageUtils2.toFullUrl before loading. The room tag below goes
        // through CommonUtils2.getDirectionalImagePath instead.
        Glide.with(context).load(ImageUtils2.toFullUrl(bean.liveFrame)).into(binding.ivLiveMark)
        binding.widgetState.setState(bean)
        // 外部房间制表icon
        Glide.with(context).load(CommonUtils2.getDirectionalImagePath(bean.roomMark)).into(binding.roomTag)
        binding.nickName.text = bean.roomName

        // Only 1401 adds gameLevel and gameType. Every other labelType, including the default
        // 1301, uses the two-argument form.
        if(labelType == 1401){
            binding.vUserLabel.updateUser(labelType,bean.base,bean.gameLevel,bean.gameType)
        }else{
            binding.vUserLabel.updateUser(labelType,bean.base)
        }


        binding.livingCount.text = bean.stayUser.toString()
        binding.widgetSubscript.setSymbols(bean.symbols)
        binding.widgetInteraction.setInteractionImage(3,2,bean.liveInteractionType)
        val layoutParams = binding.relCenter.layoutParams
        // Only non-compact cards set a room frame.
        if(!compact){
            layoutParams.width = ViewUtils.dpToPx(140)
            layoutParams.height = ViewUtils.dpToPx(140)
            binding.roomFrame.setRoomFrame(bean.roomFrame)
        }else{
            layoutParams.width = ViewUtils.dpToPx(145)
            layoutParams.height = ViewUtils.dpToPx(191)
        }
        // The params object is reassigned so that the new size is applied to the view.
        binding.relCenter.layoutParams = layoutParams
    }
}
