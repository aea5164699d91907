package com.ixleto.live.adapter.vip

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemVipPrivilegesBinding
import com.ixleto.live.resp.back_resp.UserVipPrivilege
import com.ixleto.live.utils.VipThemes
import com.ixleto.live.utils.image.ImageUtils2

class VipPrivilegesAdapter(private val styleId: Long) :
    BaseBindingAdapter<UserVipPrivilege, ItemVipPrivilegesBinding>() {

    override fun convert(holder: VBViewHolder<ItemVipPrivilegesBinding>, item: UserVipPrivilege) {
        with(holder.binding) {
            this as ItemVipPrivilegesBinding

            privilegesRl.setBackgroundResource(
                VipThemes.getTheme(styleId)
                    .privilegeBackground
            )

            // An explain value of "-1" skips the name, icon and alpha, so a reused row can still
            // show the previous row's content.
            if (item.explain == "-1") return

            nameTv.text = item.name
            Glide.with(context)
                .load(ImageUtils2.toFullUrl(item.icon))
                .into(privilegesImg)

            // Alpha is only ever lowered here and never set back to 1, so a reused row that showed
            // an inactive item stays faded.
            if (!item.active) {
                root.alpha = 0.3f
            }
        }
    }


}
