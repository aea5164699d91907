package com.ixleto.live.utils.image

import account.CrossFadeFactory
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.ixleto.live.AppActionHandler
import app.loadstats.DialogUtils
import transition.DrawableTransitionOptions

class MyGlideModel : DialogUtils() {


    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Only error-level Glide logs are emitted.
        builder.setLogLevel(Log.ERROR)

        // This cross-fade becomes the default transition for every Drawable load unless a request
        // overrides it.
        val factory = CrossFadeFactory(300, true)
        builder.setDefaultTransitionOptions(
            Drawable::class.java,
            DrawableTransitionOptions().transition(factory)
        )
        // Replaces Glide's default disk cache for all requests.
        builder.setDiskCache(AppActionHandler(15))
    }
}
