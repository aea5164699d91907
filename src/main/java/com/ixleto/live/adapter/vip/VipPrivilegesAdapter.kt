/*
 * Fills VIP privilege rows. Each row gets the theme's privilege background for the adapter's
 * styleId. It then shows either a cleared placeholder or the privilege's name and icon, and the
 * icon is dimmed to 30% opacity when the privilege is inactive.
 */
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

            // Applied before the placeholder check, so placeholder rows keep the themed background
            // as well.
            privilegesRl.setBackgroundResource(
                VipThemes.getTheme(styleId)
                    .privilegeBackground
            )

            // Reset on every bind because a reused row may still carry 0.3 from an inactive item;
            // this also keeps placeholder rows fully opaque.
            root.alpha = 1f

            // An explain value of "-1" marks a placeholder row, so the name and icon are cleared.
            if (item.explain == "-1") {
                nameTv.text = ""
                Glide.with(context).clear(privilegesImg)
                return
            }

            nameTv.text = item.name
            Glide.with(context)
                .load(ImageUtils2.toFullUrl(item.icon))
                .into(privilegesImg)

            // Alpha is reset to 1 above and lowered here for inactive items.
            if (!item.active) {
                root.alpha = 0.3f
            }
        }
    }


}
