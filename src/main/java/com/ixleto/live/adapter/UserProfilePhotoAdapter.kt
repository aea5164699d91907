/*
 * Shows a user's profile photos as thumbnails with rounded corners and a grey placeholder, all
 * loaded through Glide.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterUserProfilePhotosBinding
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo
import ui.ViewUtils
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2

class UserProfilePhotoAdapter: BaseBindingAdapter<UserOtherPhotoVo, AdapterUserProfilePhotosBinding>() {
    /**
     * Items must be UserOtherPhotoVo; the middle size (the 200x200 thumbnail) is loaded.
     */
    override fun convert(holder: VBViewHolder<AdapterUserProfilePhotosBinding>, item: UserOtherPhotoVo) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterUserProfilePhotosBinding
        val entity: UserOtherPhotoVo = item as UserOtherPhotoVo

        // The request is built with the image view's context, and the URL comes from
        // ImageUtils2.getThumb200Url.
        val requestBuilder = Glide.with(itemBinding.userPhoto.context)
            .load(ImageUtils2.getThumb200Url(entity.url))
        // applyGrayPlaceholder returns a request builder, and the rounded corner transform is
        // applied to it. The 4dp radius is converted to whole pixels.
        ImageLoader.applyGrayPlaceholder(requestBuilder)
            .transform(RoundedCorners(ViewUtils.dpToPxInt(4)))
            .into(itemBinding.userPhoto)

    }
}
