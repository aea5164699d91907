/*
 * Binds UserBasicVo room members into rows with the avatar, the avatar frame, a nickname view
 * built or reused through vUserLabel.bindWithFactory, and a remove button. The button shows only
 * when role is 1 and canRemove is true. init sets role to 1, and setRole changes it and rebinds
 * every row when there is data. Taps on the remove button and the avatar frame reach the adapter's
 * child click listener.
 */
package com.ixleto.live.adapter.party

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMemberRoomInfoBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.LevelChangeColorText
import ui.ViewUtils

class RoomInfoMemberAdapter : BaseBindingAdapter<Any, AdapterMemberRoomInfoBinding>() {

    /**
     * Declared as 0, but init sets it to 1, so a new adapter shows remove buttons as soon as
     * canRemove is true.
     */
    private var role = 0

    @JvmField
    var canRemove = false

    init {
        addChildClickViewIds(R.id.remove_member, R.id.av_fv)
        role = 1
    }

    companion object {
        const val defaultRole = 0
    }

    override fun convert(holder: VBViewHolder<AdapterMemberRoomInfoBinding>, item: Any) {
        val vbHolder = holder
        val itemData = item as UserBasicVo
        val binding = vbHolder.binding
        val request = Glide.with(context)
            .load(ImageUtils2.getThumb120Url(itemData.avatar))
        ImageLoader.applyGrayPlaceholder(request)
            .into(binding.followItemHead)

        binding.avFv.setFrameString(itemData.avatarFrame)

        // 复用已有的昵称控件，没有时新建
        binding.vUserLabel.bindWithFactory(2502,itemData) { existing ->
            if (existing == null) {
                // Built only when the label view has no view to reuse: at most 160dp wide, one
                // line, ellipsized at the end, 16sp and vertically centered.
                val view = LevelChangeColorText(context, null)

                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.maxWidth = ViewUtils.dpToPxInt(160)
                view.maxLines = 1
                view.ellipsize = TextUtils.TruncateAt.END
                view.textSize = 16F
                view.gravity = Gravity.CENTER_VERTICAL
                view
            } else {
                // A reused view is cast to LevelChangeColorText, so any other view type there
                // would throw.
                existing as LevelChangeColorText
            }.apply {
                // Text and color are applied to both new and reused views, so a recycled row shows
                // the current user rather than the previous one.
                text = itemData.nickname
                setNicknameColor(R.color.roomInfoCommonTextColor,itemData.nicknameColor)
            }
        }

        binding.removeMember.visibility = if (role == 1 && canRemove) {
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    fun setRole(role: Int) {
        this.role = role
        // The full rebind is skipped when there are no items, since no rows would change.
        if(data.isNotEmpty()) this.notifyDataSetChanged()
    }

}
