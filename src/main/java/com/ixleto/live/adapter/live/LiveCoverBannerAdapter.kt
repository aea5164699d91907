/*
 * Banner pages for a user's photos. createViewHolder wraps each inflated page in a
 * LiveCoverBannerViewHolder that keeps its view binding, and bindData uses that binding to load
 * the photo URL with a gray placeholder. It also shows or hides a marker image depending on the
 * photo's status and id.
 */
package com.ixleto.live.adapter.live

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterLiveCoverBannerBinding
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LiveCoverBannerAdapter : BaseBannerAdapter<UserOtherPhotoVo>() {
    override fun getLayoutId(i: Int): Int {
        return R.layout.adapter_live_cover_banner
    }

    /**
     * bindData only binds holders of this class, so any other holder returned here would leave the
     * page empty.
     */
    override fun createViewHolder(
        viewType: Int,
        itemView: View,
        parent: ViewGroup,
    ): BaseViewHolder<UserOtherPhotoVo> {
        val binding = AdapterLiveCoverBannerBinding.bind(itemView)
        return LiveCoverBannerViewHolder(binding)
    }

    override fun bindData(
        holder: BaseViewHolder<UserOtherPhotoVo>,
        item: UserOtherPhotoVo,
        position: Int,
        pageSize: Int,
    ) {
        val bean = item
        if (holder is LiveCoverBannerViewHolder) {
            holder.binding.let {
                Glide.with(it.itemBanner.context).load(ImageUtils2.toFullUrl(bean.url))
                    .applyGrayPlaceholder().into(holder.findViewById<ImageView>(R.id.item_banner))
                // The marker shows only when status is 1 and photoId equals this exact constant.
                // Both branches set visibility, so a reused page never keeps the previous photo's
                // marker.
                if (bean.status == 1 && bean.photoId == 6666666) {
                    it.ivRealPeople.visibility = View.VISIBLE
                } else {
                    it.ivRealPeople.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Keeps the binding so bindData can reach the page's views without looking them up by id.
     */
    class LiveCoverBannerViewHolder(val binding: AdapterLiveCoverBannerBinding) :
        BaseViewHolder<UserOtherPhotoVo>(binding.root)
}
