/*
 * Shows the drawable from the backgroundSrc attribute as the view's background, flipped
 * horizontally when the app language is Arabic. The constructor turns the drawable into a source
 * bitmap, and showMirrored builds a flipped copy of it. Detaching recycles that copy, and
 * reattaching rebuilds it from the source bitmap.
 */
package com.ixleto.live.widget.base_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.language.MultiLanguages
import com.ixleto.live.R

class AdaptiveTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    
    /**
     * Drawable read from the backgroundSrc styled attribute. It stays null when no attrs are
     * passed or the attribute is absent.
     */
    private var backgroundSrc: Drawable? = null
    private var mirroredBitmap: Bitmap? = null
    /**
     * Unflipped bitmap kept so the flipped copy can be recreated after recycling. It is set only
     * in the Arabic branch.
     */
    private var sourceBitmap: Bitmap? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val source = sourceBitmap
        val mirrored = mirroredBitmap
        // Rebuilds only when the copy was recycled and is still the current background, so a
        // background set elsewhere in the meantime is not replaced.
        if (source != null && mirrored != null && mirrored.isRecycled &&
            (this.background as? BitmapDrawable)?.bitmap === mirrored) {
            showMirrored(source)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the flipped copy is recycled; it is rebuilt from the source bitmap on reattach.
        mirroredBitmap?.recycle()
    }
    
    init {
        // 获取自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AdaptiveTextView)
            backgroundSrc = typedArray.getDrawable(R.styleable.AdaptiveTextView_backgroundSrc)
            typedArray.recycle()
        }
        
        // 处理背景水平镜像
        backgroundSrc?.let { background ->
            val language = MultiLanguages.getAppLanguage().language
            if (language == "ar" || language.startsWith("ar_")) {
                // RTL 语言环境下，水平翻转背景图片
                val bitmap = if (background is BitmapDrawable && background.bitmap != null) {
                    background.bitmap
                } else {
                    // Non-bitmap drawables are drawn into a bitmap at their intrinsic size. Shapes
                    // or colors that report a size of -1 fall back to a 1x1 bitmap, which is then
                    // stretched to fill the view.
                    if (background.intrinsicWidth > 0 && background.intrinsicHeight > 0) {
                        Bitmap.createBitmap(background.intrinsicWidth, background.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    }.apply {
                        val canvas = Canvas(this)
                        background.setBounds(0, 0, canvas.width, canvas.height)
                        background.draw(canvas)
                    }
                }
                
                sourceBitmap = bitmap
                showMirrored(bitmap)
            } else {
                // Other languages use the drawable unchanged, with no bitmap copies.
                this.background = background
            }
        }
    }

    private fun showMirrored(bitmap: Bitmap) {
        val matrix = Matrix().apply { setScale(-1f, 1f) }
        // A scale of (-1, 1) flips the bitmap across the vertical axis and keeps its width and
        // height. The filter flag smooths the sampling.
        val flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        mirroredBitmap = flippedBitmap
        this.background = BitmapDrawable(resources, flippedBitmap)
    }
}
