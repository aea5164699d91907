/*
 * Banner adapter that shows each BannerBean as a full-size, centre-cropped ImageView built in
 * code, loads its pic through Glide and ImageLoader, and routes taps through RouterUtils. Binding
 * first walks the view's context chain to decide whether an image load may start. It then installs
 * the click handler even when the load was skipped.
 */
package com.ixleto.live.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixleto.live.resp.back_resp.BannerBean
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.route.RouterUtils
import com.youth.banner.adapter.BannerAdapter
import ui.ViewUtils

class RouterImageAdapter protected constructor() : BannerAdapter<BannerBean, RouterImageAdapter.BannerViewHolder>(null) {

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onBindView(holder: BannerViewHolder, bean: BannerBean, position: Int, pageSize: Int) {
        val imageView = holder.imageView
        
        // 验证 Context 是否可用
        val context = imageView.context
        /**
         * Stays false unless the walk below reaches a context that is not a ContextWrapper. A
         * finishing or destroyed Activity, or a chain deeper than the loop allows, leaves it false
         * and no image is loaded.
         */
        var isContextValid = false
        
        // 检查 Context 是否已经被销毁（无限递归防护）
        var currentContext: Context? = context
        var depth = 0
        /**
         * The body runs for depth 0 through 5, so at most six wrapper levels are examined. For
         * example, a theme wrapper around a live Activity is passed at depth 0, the Activity is
         * checked at depth 1, and its base context is tested at depth 2.
         */
        do {
            if (currentContext !is ContextWrapper) {
                isContextValid = true
                break
            }
            // An Activity is itself a ContextWrapper, so its finishing and destroyed state is
            // checked before stepping into its base context.
            if (currentContext is Activity) {
                val activity = currentContext
                if (activity.isFinishing || activity.isDestroyed) {
                    break
                }
            }
            currentContext = currentContext.baseContext
        } while (++depth <= 5)
        
        // 只有当 Context 有效时才使用 Glide 加载图片
        if (isContextValid) {
            val requestManager = Glide.with(context)
            ImageLoader.loadPlain(requestManager, bean.pic).into(imageView)
        }

        ViewUtils.setOnSingleClick(imageView, 500) {
            val link = bean.link
            // Only a non-null link is considered. An empty link falls back to a non-empty
            // nativeLink, a null link ignores nativeLink, and if neither gives text the tap does
            // nothing.
            if (link != null) {
                val targetLink = link.takeIf { it.isNotEmpty() }
                    ?: bean.nativeLink?.takeIf { it.isNotEmpty() }

                if (targetLink != null) {
                    RouterUtils.navigate(null, targetLink)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }
}
