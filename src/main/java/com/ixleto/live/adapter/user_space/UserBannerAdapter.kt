/*
 * Feeds a banner view with a user's photos, one page per UserOtherPhotoVo. The banner inflates the
 * layout from getLayoutId, and createViewHolder wraps it in a view-binding holder. bindData then
 * loads the photo URL with Glide and toggles a badge on the page. userId must be set before pages
 * bind, because bindData reads it each time.
 */
package com.ixleto.live.adapter.user_space

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterRechargeBannerBinding
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class UserBannerAdapter : BaseBannerAdapter<UserOtherPhotoVo>() {

    /**
     * Passed to CommonUtils2.isValidType; the badge can only appear while that call returns false
     * for this id.
     */
    var userId:Int = 0

    override fun createViewHolder(viewType: Int, itemView: View, parent: ViewGroup): BaseViewHolder<UserOtherPhotoVo> {
        val binding = AdapterRechargeBannerBinding.bind(itemView)
        return UserBannerViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_recharge_banner
    }

    override fun bindData(
        holder: BaseViewHolder<UserOtherPhotoVo>,
        data: UserOtherPhotoVo,
        position: Int,
        pageSize: Int
    ) {
        // Holders of any other class are left untouched; only the holder type made by
        // createViewHolder is filled.
        if (holder is UserBannerViewHolder) {
            val banner = holder.banner
            Glide.with(banner.itemBanner.context)
                .load(ImageUtils2.toFullUrl(data.url))
                .applyGrayPlaceholder()
                .into(holder.findViewById<View>(R.id.item_banner) as ImageView)
            // The real-people badge only goes on the photo with id 6666666 and status 1
            val showRealPeople = data.status == 1 && data.photoId == 6666666 && !CommonUtils2.isValidType(userId)
            // Both branches set the visibility, so a recycled page does not keep the badge from an
            // earlier photo.
            if (showRealPeople) {
                banner.ivRealPeople.visibility = View.VISIBLE
            } else {
                banner.ivRealPeople.visibility = View.GONE
            }
        }

    }

    class UserBannerViewHolder(val banner: AdapterRechargeBannerBinding) :
        BaseViewHolder<UserOtherPhotoVo>(banner.root)
}
