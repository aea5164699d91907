/*
 * Lists users whose seat invitation is pending, showing each user's nickname, label widget,
 * circular avatar thumbnail and avatar frame. Each row is inflated through view binding in
 * onCreateDefViewHolder, so the base class receives layout id 0.
 */
package com.ixleto.live.adapter.party

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterInvitingSeatBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.image.ImageUtils2

/**
 * 邀请中的麦位
 */
class InvitingSeatAdapter : BaseQuickAdapter<UserBasicVo, InvitingSeatAdapter.InvitingSeatHolder>(
    0
) {

    inner class InvitingSeatHolder(val binding: AdapterInvitingSeatBinding) :
        BaseViewHolder(binding.root)

    init {
        /**
         * Registering click_rl as a child click view routes its taps to the adapter's child click
         * listener instead of a whole-row item click.
         */
        addChildClickViewIds(R.id.click_rl)
    }

    override fun convert(holder: InvitingSeatHolder, item: UserBasicVo) {
        val binding = holder.binding
        binding.nameTv.text = item.nickname
        binding.widgetLabel.updateUser(2010,item)
        // The avatar is loaded from the 120 thumbnail URL and cropped to a circle before it is
        // displayed.
        Glide.with(context)
            .load(ImageUtils2.getThumb120Url(item.avatar))
            .transform(CircleCrop())
            .into(binding.avatarImg)
        binding.avFv.setFrameString(item.avatarFrame)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): InvitingSeatHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterInvitingSeatBinding.inflate(inflater, parent, false)
        return InvitingSeatHolder(binding)
    }

}
