/*
 * Sets Glide's app-wide options: error-only logging, a 300 ms cross-fade as the default transition
 * for drawable loads, and a disk cache from AppActionHandler.
 */
package com.ixleto.live.utils.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixleto.live.AppActionHandler

class MyGlideModel : AppGlideModule() {


    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)

        // With cross-fade enabled, the previous drawable fades out instead of the new one simply
        // drawing over it.
        val factory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
        builder.setDefaultTransitionOptions(
            Drawable::class.java,
            DrawableTransitionOptions().transition(factory)
        )
        builder.setDiskCache(AppActionHandler(15))
    }
}
