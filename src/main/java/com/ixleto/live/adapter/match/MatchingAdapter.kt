/*
 * Supplies banner pages from the adapter_match_head layout, each page loading an avatar image from
 * its string.
 */
package com.ixleto.live.adapter.match

import com.ixleto.live.R
import com.ixleto.live.widget.avatar.AvatarView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MatchingAdapter : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
        val imageView: AvatarView = holder.findViewById(R.id.item_head)
        // data may be null. The first argument is always null, so the avatar gets only the image
        // string.
        imageView.loadAvatar(null, data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_match_head
    }
}
