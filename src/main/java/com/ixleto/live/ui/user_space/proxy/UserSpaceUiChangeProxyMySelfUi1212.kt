/*
 * Runs after a self-photo removal completes. It drops the entry at position from the photo adapter
 * and keeps one entry with photoId 0, empty url and status 0 in the list. It then resets the
 * selection to the first item, removes the same index from the banner and toggles the empty-state
 * views, so the adapter and banner must share positions.
 */
package com.ixleto.live.ui.user_space.proxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.databinding.ActivitySpaceBinding
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo

class UserSpaceUiChangeProxyMySelfUi1212(
    val proxy: UserSpaceUiChangeProxy,
    val position: Int,
    val binding: ActivitySpaceBinding
) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        // The entry is looked up before removal, so position must still index it. The callback
        // argument it is ignored.
        this.proxy.getPhotoAdapter().remove(
            this.proxy.getPhotoAdapter().data[this.position]
        )
        // contains compares against a fresh instance using UserOtherPhotoVo equals.
        if (proxy.getPhotoAdapter().data.contains(
                UserOtherPhotoVo(
                    photoId = 0, "", 0
                )
            ).not()
        ) {
            // 如果列表中不包含上述 UserOtherPhotoVo，添加到列表末尾
            this.proxy.getPhotoAdapter().addData(
                UserOtherPhotoVo(
                    photoId = 0, "", 0
                )
            )
        }
        val previousSelected = this.proxy.getPhotoAdapter().selectedPosition
        if (previousSelected != RecyclerView.NO_POSITION) {
            this.proxy.getPhotoAdapter().selectedPosition = RecyclerView.NO_POSITION
            this.proxy.getPhotoAdapter().notifyItemChanged(previousSelected)
        }
        this.proxy.getPhotoAdapter().selectedPosition = 0 // 选中第一项
        this.proxy.getPhotoAdapter().notifyDataSetChanged()
        // 更新选中位置
        this.binding.bannerView.removeItem(this.position)
        this.binding.bannerView.setCurrentItem(0, false)
        // Example: [A, zero entry] minus position 0 leaves only the zero entry, so a count of 1
        // shows the empty views. [A, B, zero entry] minus position 0 leaves 2 entries, so they are
        // hidden. The else branch leaves clickView as it is.
        if (this.proxy.getPhotoAdapter().itemCount == 1 && this.proxy.getPhotoAdapter().data.contains(
                UserOtherPhotoVo(photoId = 0, "", 0)
            )
        ) {
            binding.clickView.visibility = View.VISIBLE
            binding.ivEmpty.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
