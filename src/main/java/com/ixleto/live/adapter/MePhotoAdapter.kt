/*
 * Lists photos as a selectable strip: the selected row is drawn at full opacity and the rest at
 * 0.3, and the delete button, reported as a child click, appears only on the selected photo whose
 * status is 1. A final row with an empty url shows a cover image instead of a photo.
 */
package com.ixleto.live.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemMePhotoBinding
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2

class MePhotoAdapter : BaseBindingAdapter<UserOtherPhotoVo, ItemMePhotoBinding>() {
    /**
     * Adapter position of the selected photo; -1 matches no row, so nothing is highlighted, and
     * rows only pick up a change when they are rebound.
     */
    var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: VBViewHolder<ItemMePhotoBinding>, item: UserOtherPhotoVo) {
        val binding = (holder as VBViewHolder<*>).binding as ItemMePhotoBinding
        val position = holder.absoluteAdapterPosition
        // Only the last position qualifies, so an empty url anywhere else still goes through the
        // photo branch.
        if (position == itemCount - 1 && item.url.isEmpty()) {
            binding.viewBg.setAlpha(1f)
            binding.ivPhotoCover.visibility = View.VISIBLE
            binding.ivPhoto.visibility = View.GONE
            binding.ivEye.visibility = View.GONE
        } else {
            // Status 1 hides the eye icon; any other status shows it.
            if (item.status == 1) {
                binding.ivEye.visibility = View.GONE
            } else {
                binding.ivEye.visibility = View.VISIBLE
            }
            if (position == selectedPosition) {
                binding.ivPhoto.setAlpha(1f)
                binding.viewBg.setAlpha(1f)
                binding.ivEye.setAlpha(1f)
            } else {
                binding.ivPhoto.setAlpha(.3f)
                binding.viewBg.setAlpha(.3f)
                binding.ivEye.setAlpha(.3f)
            }
            binding.ivPhoto.visibility = View.VISIBLE
            binding.ivPhotoCover.visibility = View.GONE
            ImageLoader.applyGrayPlaceholder(Glide.with(context).load(ImageUtils2.getThumb120Url(item.url)))
                .into(binding.ivPhoto)
        }


        // Runs for the cover row too; INVISIBLE rather than GONE keeps the button's space in the
        // layout.
        if (item.status == 1 && position == selectedPosition) {
            binding.ivDelete.visibility = View.VISIBLE
            if (item.photoId == 6666666) {
                binding.ivDelete.setImageResource(R.drawable.btn_delete)
            } else {
                binding.ivDelete.setImageResource(R.drawable.btn_me_photo_delete)
            }
        } else {
            binding.ivDelete.visibility = View.INVISIBLE
        }
    }
}
