/*
 * Feeds banner pages with images taken from nullable string sources, one full-size ImageView per
 * page built in code. Binding first walks the view's context chain and starts a load through
 * ImageLoader and Glide only when that walk succeeds. A page bound while its activity is finishing
 * or destroyed, or whose chain is too deep, gets no request at all.
 */
package com.ixleto.live.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixleto.live.utils.image.ImageLoader
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter protected constructor() :
    BannerAdapter<String?, ImageAdapter.BannerViewHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        val context: Context = holder.imageView.context
        var isContextReady = false

        // Walk up the wrapper chain; only load when a non-wrapper base is reached without a dying activity
        var currentContext: Context? = context
        val maxDepth = 5
        var currentDepth = 0

        // The body runs at most six times (depth 0 through 5), and Activity is itself a
        // ContextWrapper, so it is checked before being unwrapped; e.g. Activity then its
        // non-wrapper base passes on the second pass, while a chain with more than six wrappers
        // leaves isContextReady false.
        do {
            if (currentContext !is ContextWrapper) {
                isContextReady = true
                break
            }
            if ((currentContext is Activity) &&
                ((currentContext).isFinishing || currentContext.isDestroyed)) {
                break
            }
            currentContext = currentContext.baseContext
        } while (++currentDepth <= maxDepth)

        if (isContextReady) {
            // The load uses the view's own context, not the unwrapped base found above.
            ImageLoader.loadPlain(Glide.with(context), data)
            .into(holder.imageView)
            }
    }
    class BannerViewHolder(val imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
