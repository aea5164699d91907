/*
 * Shows appeal images from a list of URLs in which an empty string marks the add box. Only the
 * last position can render that box, and tapping it asks for camera and storage permissions
 * through AppealPermissionCallback. Deleting an entry re-adds an empty slot when none is left.
 */
package com.ixleto.live.adapter.login

import android.Manifest
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemAccountAppealBinding
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.loadWithGrayPlaceholder
import ui.dpToPxInt
import ui.setOnSingleClick

class AppealAdapter : BaseBindingAdapter<String, ItemAccountAppealBinding>() {

    override fun convert(holder: VBViewHolder<ItemAccountAppealBinding>, item: String) {
        val url = item
        val binding = holder.binding
        // If this is -1 while an update is pending, it never equals itemCount - 1 for a non-empty
        // list, so the row renders as an image.
        val position = holder.bindingAdapterPosition
        
        val itemCount = itemCount
        
        //最后一个item：为空时显示添加框，点击申请权限后选择图片
        if (position == itemCount - 1) {
            if (url.isNotEmpty()) {
                binding.ivAppealCover.visibility = View.GONE
                binding.ivAppeal.visibility = View.VISIBLE
                binding.ivDelete.visibility = View.VISIBLE
                ImageLoader.applyRoundedCorners(Glide.with(context).loadWithGrayPlaceholder(url), dpToPxInt(8))
                    .into(binding.ivAppeal)
            } else {
                binding.ivAppealCover.visibility = View.VISIBLE
                binding.ivAppeal.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
                
                binding.ivAppealCover.setOnSingleClick(500, block = {
                    PermissionUtils.permissionGroup(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                        .callback(AppealPermissionCallback(holder, this))
                        .request()
                })
            }

        } else {
            binding.ivAppeal.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivAppealCover.visibility = View.GONE
            ImageLoader.applyRoundedCorners(Glide.with(context).loadWithGrayPlaceholder(url), dpToPxInt(8))
                .into(binding.ivAppeal)
        }
        
        // remove deletes the first entry equal to url. Appending "" at the end puts the add box
        // back in the last position, where convert looks for it.
        binding.ivDelete.setOnSingleClick(500, block = {
            remove(url)
            // 没有空位时补一个添加框
            if (!data.contains("")) {
                addData("")
            }
        })
    }
}
