/*
 * Binds each room banner page so that exactly one of two views is shown: a PAG animation view when
 * the picture path ends in ".pag", or a Glide-loaded image otherwise. The page also gets an
 * optional red dot and a debounced click that routes to the item's link. The lifecycle scope
 * passed to the constructor is handed to the PAG playback, so that playback can run only when a
 * scope was supplied. The layout returned by getLayoutId must contain all four view ids looked up
 * in bindData.
 */
package com.ixleto.live.adapter

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.resp.back_resp.RoomBannerItemResp
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.libpag.PAGImageView
import ui.ViewUtils

/**
 * Room page banner adapter.
 *
 * @param lifecycleScope LifecycleCoroutineScope
 *
 */
class RoomBannerAbsAdapter(private val lifecycleScope: LifecycleCoroutineScope?) :
    BaseBannerAdapter<RoomBannerItemResp>() {

    override fun bindData(
        holder: BaseViewHolder<RoomBannerItemResp>,
        data: RoomBannerItemResp?,
        position: Int,
        pageSize: Int
    ) {
        val banner = holder.findViewById<ImageView>(R.id.item_banner)
        val pagBanner = holder.findViewById<PAGImageView>(R.id.item_banner_pag)
        val redTip = holder.findViewById<View>(R.id.room_item_red)
        val itemView = holder.findViewById<View>(R.id.item_view)
        // A null item leaves every view exactly as the recycled page left it.
        data?.apply {
            if (dot) {
                redTip.visibility = View.VISIBLE
            } else {
                redTip.visibility = View.GONE
            }
            // .pag banners are played by the PAG view, others are loaded as images
            if (pic.endsWith(".pag")) {

                banner.visibility = View.GONE
                pagBanner.visibility = View.VISIBLE
                // With a null scope the PAG view is still made visible, but no animation is
                // started in it.
                if (lifecycleScope != null) {
                    AppUtils2.playAsync(pagBanner, lifecycleScope, pic)
                }
            } else {
                // The picture is resolved to a full URL, shown with a gray placeholder, and loaded
                // into the same view as banner, which is looked up again here.
                ImageLoader.applyGrayPlaceholder(Glide.with(banner.context).load(ImageUtils2.toFullUrl(pic)))
                    .into(holder.findViewById<ImageView>(R.id.item_banner))
                banner.visibility = View.VISIBLE
                pagBanner.visibility = View.GONE
            }

            // Repeat taps within 500 ms are collapsed into one. When link is null the tap does
            // nothing. Hiding the dot does not change the item's dot flag, so a later rebind shows
            // the dot again.
            ViewUtils.setOnSingleClick(itemView, 500) {
                link?.let { link ->
                    redTip.visibility = View.GONE
                    RouterUtils.navigate(null, link)
                }
            }

        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.adapter_room_banner_abs

}
