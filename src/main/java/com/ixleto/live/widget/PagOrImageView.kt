/*
 * Shows one image from a URL at a given height, using a PAGImageView for .pag content and a plain
 * ImageView otherwise. loadUrl gets the real URL and its size from CommonUtils2.getUrlSizeTriple.
 * It then reuses whichever child view fits and makes that view the only child.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageLoader
import org.libpag.PAGImageView

class PagOrImageView : LinearLayout {
    private var pagView: PAGImageView? = null
    private var imageView: ImageView? = null
    /**
     * The last resolved URL shown. A repeat call with the same URL returns early, even if the
     * height is different.
     */
    private var currentUrl: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
    }

    fun loadUrl(url: String, height: Int, lifecycleScope: LifecycleCoroutineScope) {
        val (realUrl, originalWidth, originalHeight) = CommonUtils2.getUrlSizeTriple(url)
        // Keeps the aspect ratio at the requested height: 300 × 150 at height 60 gives width 120.
        // A source height of zero gives width 0.
        val adjustedWidth = if (originalHeight == 0) 0 else (originalWidth * height) / originalHeight

        if (realUrl == currentUrl) return

        val targetView: View? = when {
            // Any URL containing .pag anywhere in the string goes to the PAG view.
            realUrl.contains(".pag") -> {
                // The PAG view is created once and then reused. Its old composition is cleared
                // before the next one plays in lifecycleScope.
                if (pagView == null) {
                    pagView = PAGImageView(context)
                } else {
                    // 清除已有动画
                    pagView!!.setComposition(null)
                }
                pagView?.let {
                    AppUtils2.playAsync(it, lifecycleScope, realUrl)
                }
                pagView
            }

            else -> {
                if (imageView == null) {
                    imageView = ImageView(context)
                }
                imageView?.let {
                    ImageLoader.loadPlain(Glide.with(context), realUrl)
                        .into(it)
                }
                imageView
            }
        }

        targetView?.let { view ->
            val lp = view.layoutParams
                ?: ViewGroup.LayoutParams(adjustedWidth, height)
            lp.width = adjustedWidth
            lp.height = height
            view.layoutParams = lp

            // Switching view type removes the other view, while loading the same type again keeps
            // the existing child in place.
            if (view.parent != this) {
                removeAllViews()
                addView(view)
            }
            currentUrl = realUrl
        }
    }
}
