/*
 * Fills VIP identity rows. Every row gets the themed background for the styleId fixed at
 * construction. Rows that are not placeholders also get an icon and a name, and the icon is sized
 * by decoration type. The icon uses the item's own width and height in dp when both are positive.
 * Otherwise it uses a fixed fallback for its decoration type, and 80 by 80 dp for types without a
 * case. The layout params are written back before the icon load starts.
 */
package com.ixleto.live.adapter.vip

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemVipIdentityBinding
import com.ixleto.live.resp.back_resp.UserVipIdentity
import com.ixleto.live.utils.VipThemes
import com.ixleto.live.utils.image.ImageUtils2
import ui.dpToPx

/**
 * styleId is fixed per adapter, so all rows share one theme; showing another theme needs a new
 * adapter.
 */
class VipIdentityAdapter(private val styleId: Long) :
    BaseBindingAdapter<UserVipIdentity, ItemVipIdentityBinding>() {

    override fun convert(holder: VBViewHolder<ItemVipIdentityBinding>, item: UserVipIdentity) {
        with(holder.binding) {
            this as ItemVipIdentityBinding

            bgImg.setImageResource(
                VipThemes.getTheme(styleId)
                    .identityImage
            )

            // An explain value of "-1" means a placeholder row: it keeps the theme background but
            // skips sizing, icon and name. Since rows are reused, the icon and name left over from
            // an earlier row are cleared.
            if (item.explain == "-1") {
                Glide.with(context).clear(itemImg)
                nameTv.text = ""
                return
            }

            // The cast requires itemImg to sit directly in a ConstraintLayout. The same params
            // object is edited and then reassigned, because assigning layoutParams makes the view
            // lay itself out again.
            val params = itemImg.layoutParams as ConstraintLayout.LayoutParams

            // Fallback size in dp per decoration type when the item has no valid width and height
            when (item.decorationType) {
                // Example for type 1: width 40 and height 0 fail the check, so the icon falls back
                // to 64 by 64 dp, while width 40 and height 30 give 40 by 30 dp.
                1L -> {
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        // Both values were just checked to be positive, so the ?: defaults in
                        // these branches only satisfy the nullable types.
                        params.width = item.width?.dpToPx() ?: 64.dpToPx()
                        params.height = item.height?.dpToPx() ?: 64.dpToPx()
                    } else {
                        params.width = 64.dpToPx()
                        params.height = 64.dpToPx()
                    }
                    itemImg.layoutParams = params
                }

                // Type 7 falls back to a tall, narrow 31 by 66 dp box.
                7L -> {
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        params.width = item.width?.dpToPx() ?: 31.dpToPx()
                        params.height = item.height?.dpToPx() ?: 66.dpToPx()
                    } else {
                        params.width = 31.dpToPx()
                        params.height = 66.dpToPx()
                    }
                    itemImg.layoutParams = params
                }

                // Type 5 falls back to a wide, flat 94 by 24 dp box.
                5L -> {
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        params.width = item.width?.dpToPx() ?: 94.dpToPx()
                        params.height = item.height?.dpToPx() ?: 24.dpToPx()
                    } else {
                        params.width = 94.dpToPx()
                        params.height = 24.dpToPx()
                    }
                    itemImg.layoutParams = params
                }

                6L -> {
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        params.width = item.width?.dpToPx() ?: 90.dpToPx()
                        params.height = item.height?.dpToPx() ?: 40.dpToPx()
                    } else {
                        params.width = 90.dpToPx()
                        params.height = 40.dpToPx()
                    }
                    itemImg.layoutParams = params
                }

                2L -> {
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        params.width = item.width?.dpToPx() ?: 50.dpToPx()
                        params.height = item.height?.dpToPx() ?: 45.dpToPx()
                    } else {
                        params.width = 50.dpToPx()
                        params.height = 45.dpToPx()
                    }
                    itemImg.layoutParams = params
                }

                3L -> {
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        params.width = item.width?.dpToPx() ?: 96.dpToPx()
                        params.height = item.height?.dpToPx() ?: 42.dpToPx()
                    } else {
                        params.width = 96.dpToPx()
                        params.height = 42.dpToPx()
                    }
                    itemImg.layoutParams = params
                }

                4L -> {
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        params.width = item.width?.dpToPx() ?: 72.dpToPx()
                        params.height = item.height?.dpToPx() ?: 72.dpToPx()
                    } else {
                        params.width = 72.dpToPx()
                        params.height = 72.dpToPx()
                    }
                    itemImg.layoutParams = params
                }

                else -> {
                    // Decoration types without a case of their own fall back to a square 80 by 80
                    // dp box.
                    if ((item.width ?: 0) > 0 && (item.height ?: 0) > 0) {
                        params.width = item.width?.dpToPx() ?: 80.dpToPx()
                        params.height = item.height?.dpToPx() ?: 80.dpToPx()
                    } else {
                        params.width = 80.dpToPx()
                        params.height = 80.dpToPx()
                    }
                    itemImg.layoutParams = params
                }
            }

            // The params are set before this load, so Glide can take the target size from the
            // explicit width and height.
            Glide.with(context)
                .load(ImageUtils2.toFullUrl(item.icon))
                .into(itemImg)
            nameTv.text = item.name
        }
    }

}
