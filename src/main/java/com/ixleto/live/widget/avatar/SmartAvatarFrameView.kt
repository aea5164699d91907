/*
 * Shows one avatar image with an optional decorative frame, drawn either as a static image or as a
 * looping PAG animation. loadAvatar resets the avatar and its frame, loads the new picture with
 * Glide, then resolves the frame through setFrameImage and setFrameData, which store frameData and
 * add at most one frame view. onMeasure reads frameData's image size and insets to enlarge the
 * whole view to the frame's proportions. It also writes the avatar's size and offset into its
 * layout params, and onLayout places the avatar at that offset. Every measure pass ends by
 * reporting the final size to the listener set through setOnSizeReadyListener.
 */
package com.ixleto.live.widget.avatar

import account.UserSession
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.resp.bean.FrameImageBean
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyAvatarPlaceholder
import com.ixleto.live.widget.bubble.DownloadFileUtil
import frame.FrameUtils
import frame.isNullFrame
import ui.dpToPxInt
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImageView
import scope.viewScope

class SmartAvatarFrameView : FrameLayout {

    /**
     * Static frame view. It is created only for a non-animated frame and is null otherwise.
     */
    private var imageView: AppCompatImageView? = null
    /**
     * Animated frame view. It is created only for a PAG frame and is null otherwise.
     */
    private var pagView: PAGImageView? = null

    /**
     * Frame currently applied. onMeasure reads it for sizing, and the download callback compares
     * against it to drop stale results.
     */
    private var frameData: FrameImageBean? = null

    /**
     * 为空时头像使用圆形裁剪
     */
    private var cornerRadius: Int? = null

    /**
     * Called at the end of every onMeasure, so it can fire many times with the same size.
     */
    private var sizeListener: ((width: Int, height: Int) -> Unit)? = null

    /**
     * Avatar size when there is no frame, and the base that the frame scale multiplies when there
     * is one.
     */
    private val defaultSize = 46.dpToPxInt()

    /**
     * The avatar's layout params. The no-frame branch of onMeasure writes into this same object.
     */
    private val defaultLayoutParams = LayoutParams(defaultSize, defaultSize)

    /**
     * Added as the first child in the constructor. Frame views are inserted either at index 0,
     * behind it, or appended on top of it.
     */
    private val avatarView: AppCompatImageView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = defaultLayoutParams
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(avatarView)
    }

    companion object {
        /**
         * 头像是否需要圆角
         */
        private fun RequestBuilder<Drawable>.cornerOrNot(corner: Int?): RequestBuilder<Drawable> {
            // A null radius gives a circular crop; any other value rounds the corners by that many
            // pixels.
            return if (corner == null) {
                this.circleCrop()
            } else {
                this.transform(RoundedCorners(corner))
            }
        }
    }

    /**
     * 重置当前头像和头像框后加载新的头像，并设置头像框
     */
    fun loadAvatar(url: String?, frameUrl: String? = null, userId: Long? = null) {
        frameData = null
        // Pending Glide requests on both image views are cleared so an earlier load cannot land
        // after the reset.
        Glide.with(context).clear(avatarView)
        imageView?.let { Glide.with(context).clear(it) }
        avatarView.setImageDrawable(null)
        clearFrameViews()
        // With the radius reset, the load below is always circle-cropped.
        cornerRadius = null
        requestLayout()
        invalidate()
        cornerRadius = null

        // When userId equals UserSession.userId2 and UserSession.user.avatarModified is 0, the
        // bundled self_default_avatar drawable is shown instead of the address.
        val loadUrl = if (userId == UserSession.userId2 && UserSession.user.avatarModified == 0) {
            R.drawable.self_default_avatar
        } else {
            ImageUtils2.getThumb200Url(url)
        }
        Glide.with(context)
            .load(loadUrl)
            .cornerOrNot(cornerRadius)
            .applyAvatarPlaceholder()
            .override(avatarView.measuredWidth, avatarView.measuredHeight)
            .into(avatarView)

        // The frame is applied last, so the layout request it makes measures with the new
        // frameData.
        setFrameImage(frameUrl)
    }

    /**
     * FIT_XY stretches the frame across the whole view, which the inset scaling in onMeasure
     * relies on.
     */
    private fun addImageView(addToTop: Boolean) {
        imageView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_XY
        }
        if (addToTop) {
            addView(imageView)
        } else {
            addView(imageView, 0)
        }
    }

    /**
     * Runs before any frame is added, so a new frame replaces the old one instead of stacking on
     * it.
     */
    private fun clearFrameViews() {
        imageView?.let {
            removeView(it)
            Glide.with(context).clear(it)
        }
        pagView?.let {
            it.clearAnimation()
            removeView(it)
        }
        imageView = null
        pagView = null
    }

    private fun addPagView(path: String) {
        // The front or back placement is taken from frameData, not from a parameter.
        val addToTop = frameData?.addTop == true
        pagView = PAGImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        if (addToTop) {
            addView(pagView)
        } else {
            addView(pagView, 0)
        }
        pagView?.apply {
            setRepeatCount(-1)
            setComposition(PAGFile.Load(path))
            play()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animation is paused while the view is off screen.
        pagView?.pause()
    }

    /**
     * After FrameLayout's own pass, the avatar is moved to the margins computed in onMeasure, so
     * it sits inside the frame's opening.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        (avatarView.layoutParams as? LayoutParams)?.let {
            avatarView.layout(it.leftMargin, it.topMargin, avatarView.measuredWidth + it.leftMargin, avatarView.measuredHeight + it.topMargin)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // 有头像框时按头像框图片比例放大控件尺寸
        val (childWidth, childHeight) = frameData?.takeIf { !it.isNullFrame }?.let {
            // max(1, …) keeps the division nonzero when the insets add up to the whole image width
            // or more.
            val cw = max(1, it.imageWidth - it.left - it.right)
            val ch = max(1, it.imageHeight - it.top - it.bottom)
            val containerWidth = (it.imageWidth.toFloat() / cw) * defaultSize.toFloat()
            val containerHeight = (it.imageHeight.toFloat() / ch) * defaultSize.toFloat()

            // EXACTLY keeps the parent's size, AT_MOST caps the natural size at the limit, and
            // UNSPECIFIED takes the natural size.
            when (widthMode) {
                MeasureSpec.EXACTLY -> widthSize = widthSize
                MeasureSpec.AT_MOST -> widthSize = min(containerWidth.toInt(), widthSize)
                else -> widthSize = containerWidth.toInt()
            }

            when (heightMode) {
                MeasureSpec.EXACTLY -> heightSize = heightSize
                MeasureSpec.AT_MOST -> heightSize = min(containerHeight.toInt(), heightSize)
                else -> heightSize = containerHeight.toInt()
            }

            widthSize to heightSize
        } ?: run {
            // Without a usable frame, the natural size is just defaultSize.
            when (widthMode) {
                MeasureSpec.EXACTLY -> widthSize = widthSize
                MeasureSpec.AT_MOST -> widthSize = min(defaultSize, widthSize)
                else -> widthSize = defaultSize
            }
            when (heightMode) {
                MeasureSpec.EXACTLY -> heightSize = heightSize
                MeasureSpec.AT_MOST -> heightSize = min(defaultSize, heightSize)
                else -> heightSize = defaultSize
            }
            widthSize to heightSize
        }

        // Every child, the frame views included, is measured to fill the whole view exactly.
        measureChildren(
            MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
        )

        frameData?.takeIf { !it.isNullFrame }?.let {
            val cw = max(1, it.imageWidth - it.left - it.right)
            val ch = max(1, it.imageHeight - it.top - it.bottom)
            // Continuing the example with childWidth 230: scaledWidth = 120 × 230 / 200 = 138 and
            // scaledLeft = 230 × 40 / 200 = 46.
            val scaledWidth = (cw * childWidth.toFloat() / it.imageWidth).toInt()
            val scaledHeight = (ch * childHeight.toFloat() / it.imageHeight).toInt()
            val scaledLeft = (childWidth.toFloat() * it.left / it.imageWidth).toInt()
            val scaledTop = (childHeight.toFloat() * it.top / it.imageHeight).toInt()
            (avatarView.layoutParams as? LayoutParams)?.let { p ->
                p.width = scaledWidth
                p.height = scaledHeight
                p.leftMargin = scaledLeft
                p.topMargin = scaledTop
            }
        } ?: run {
            // Without a frame, the avatar fills the whole view with no offset.
            defaultLayoutParams.width = childWidth
            defaultLayoutParams.height = childHeight
            defaultLayoutParams.leftMargin = 0
            defaultLayoutParams.topMargin = 0
        }

        // The avatar is measured again so the scaled size replaces the full size that
        // measureChildren gave it.
        avatarView.measure(
            MeasureSpec.makeMeasureSpec(avatarView.layoutParams.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(avatarView.layoutParams.height, MeasureSpec.EXACTLY)
        )

        setMeasuredDimension(childWidth, childHeight)
        // 通知监听者尺寸已确定
        sizeListener?.invoke(childWidth, childHeight)
    }

    /**
     * 直接用资源id加载头像
     */
    fun setAvatarRes(res: Int) {
        // Only the avatar picture is replaced; the frame and frameData stay as they are.
        Glide.with(context)
            .load(res)
            .cornerOrNot(cornerRadius)
            .into(avatarView)
    }

    fun setFrameData(data: FrameImageBean?) {
        clearFrameViews()
        frameData = data
        // A missing or empty frame still triggers a layout, so the view shrinks back to the
        // no-frame size.
        if (data == null || data.isNullFrame) {
            requestLayout()
            return
        }

        // There are four cases: a remote PAG file is downloaded first, a remote image is loaded
        // with Glide, a local PAG file is loaded from its path, and a local image is set from its
        // resource id.
        if (data.isNet) {
            if (data.isPag) {
                viewScope.launch {
                    val path = DownloadFileUtil.getPagPath(data.netUrl)
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        // If another frame address was set while the download ran, the result is
                        // discarded.
                        if (data.netUrl != frameData?.netUrl) {
                            return@withContext
                        }
                        path?.let {
                            // The frame is cleared again because another call with the same
                            // address may have added a frame view during the download. If no path
                            // comes back, the frame stays empty.
                            clearFrameViews()
                            addPagView(it)
                        }
                    }
                }
            } else {
                addImageView(data.addTop)
                imageView?.let {
                    Glide.with(context)
                        .load(ImageUtils2.toFullUrl(data.netUrl))
                        .into(it)
                }
            }
        } else {
            if (data.isPag) {
                addPagView(data.drawablePath)
            } else {
                addImageView(data.addTop)
                imageView?.setImageResource(data.drawableId)
            }
        }
        // Sizing depends only on frameData, so the view takes the frame's proportions even before
        // a downloaded animation is added.
        requestLayout()
    }

    fun setFrameImage(url: String?) {
        // An address that FrameUtils cannot resolve yields null, which removes the frame.
        setFrameData(FrameUtils.getFrameImage(url))
    }

    fun setOnSizeReadyListener(listener: (width: Int, height: Int) -> Unit) {
        // Setting a listener replaces any previous one.
        sizeListener = listener
    }
}
