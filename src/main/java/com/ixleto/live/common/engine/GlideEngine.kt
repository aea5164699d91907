/*
 * Adapts Glide to the picture library's ImageEngine, loading a URL into an ImageView with a
 * cross-fade. Callers share one instance through createGlideEngine, which reads it from a private
 * holder object.
 */
package com.ixleto.live.common.engine

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.luck.picture.lib.engine.ImageEngine

class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        // Loads only while the context is a live activity, and a null ImageView is skipped.
        if (ActivityUtils.isActivityAlive(context)) {
            imageView?.let {
                Glide.with(context!!)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
        }
    }

    companion object {
        fun createGlideEngine(): GlideEngine {
            return Holder.sInstance
        }
    }

    private object Holder {
        val sInstance = GlideEngine()
    }
}
