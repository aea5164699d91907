/*
 * Draws a frame, either a static image or a looping PAG animation, around the other children of
 * this layout. setFrameImage skips reloading when the same network URL or drawable id is already
 * set; otherwise it resets state and adds a new frame view. Network PAG files come from a disk
 * cache or a download inside viewScope. onMeasure sizes the view from the largest content child
 * plus the frame's margins scaled to it, then fits the frame image's aspect ratio. onLayout
 * stretches the frame view to full size, insets other children by the margins, and passes width,
 * height and the bottom inset to the registered callback.
 */
package com.ixleto.live.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.resp.bean.FrameImageBean
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.bubble.DownloadFileUtil
import frame.FrameUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImageView
import scope.viewScope

class AvatarFrameView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Size chosen in onMeasure; onLayout divides it by the bean's image size to turn the bean
     * margins into pixels.
     */
    private var frameWidth: Int = DEFAULT_VALUE
    private var frameHeight: Int = DEFAULT_VALUE

    /**
     * Largest child size in the last measure pass, forced square to the smaller side.
     */
    private var maxChildWidth: Int = DEFAULT_VALUE
    private var maxChildHeight: Int = DEFAULT_VALUE
    /**
     * Final measured size, kept so onLayout can use it as the outer bounds of every child.
     */
    private var measuredWidth: Int = DEFAULT_VALUE
    private var measuredHeight: Int = DEFAULT_VALUE

    private var frameImage: FrameImageBean? = null

    private var staticImageView: AppCompatImageView? = null
    private var pagImageView: PAGImageView? = null

    /**
     * Receives width, height and the bottom inset after each layout.
     */
    private var frameCompletedCallback: ((Int, Int, Int) -> Unit)? = null

    /**
     * Replaces any earlier static frame view: addTop true appends it above the other children,
     * false inserts it at index 0 beneath them. The 0×0 params give it an exact zero measure spec,
     * so it does not count toward maxChildWidth, while onLayout still stretches it.
     */
    private fun addImageView(addTop: Boolean) {
        val oldSquareImageView = staticImageView
        if (oldSquareImageView != null) {
            removeView(oldSquareImageView)
        }
        val squareImageView =
            AppCompatImageView(context).apply { layoutParams = LayoutParams(0, 0) }
        staticImageView = squareImageView
        if (addTop) {
            addView(squareImageView)
        } else {
            addView(squareImageView, 0)
        }
    }

    /**
     * Same replacement and stacking rules as addImageView, for the PAG animation view.
     */
    private fun addPagView(addTop: Boolean) {
        val oldPAGImageView = pagImageView
        if (oldPAGImageView != null) {
            removeView(oldPAGImageView)
        }
        val pAGImageView = PAGImageView(context).apply { layoutParams = LayoutParams(0, 0) }
        pagImageView = pAGImageView
        if (addTop) {
            addView(pAGImageView)
        } else {
            addView(pAGImageView, 0)
        }
    }

    /**
     * Zeroes maxChildWidth and maxChildHeight too, so no older frame's size is kept between
     * measure passes.
     */
    private fun reset() {
        staticImageView?.let {
            removeView(it)
        }
        pagImageView?.let {
            removeView(it)
        }

        frameWidth = DEFAULT_VALUE
        frameHeight = DEFAULT_VALUE
        maxChildWidth = DEFAULT_VALUE
        maxChildHeight = DEFAULT_VALUE
        measuredWidth = DEFAULT_VALUE
        measuredHeight = DEFAULT_VALUE

        // With frameImage null, onMeasure and onLayout fall back to plain FrameLayout behaviour.
        frameImage = null
        staticImageView = null
        pagImageView = null
    }

    /**
     * Loads the file at path into the current PAG view and starts it; nothing happens if no PAG
     * view exists yet.
     */
    private fun playPag(path: String) {
        pagImageView?.run {
            setRepeatCount(-1)
            composition = PAGFile.Load(path)
            play()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pagImageView?.run {
            if (!isPlaying) {
                play()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pagImageView?.run {
            if (isPlaying) {
                pause()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Stays 0 when there is no frame or no content child; with several content children the
        // last one's value is reported.
        var bottomCutLength = DEFAULT_VALUE

        // let returns Unit after the loop, so super.onLayout runs only when there is no frame.
        frameImage?.let { bean ->
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child == staticImageView || child == pagImageView) {
                    child.layout(0, 0, measuredWidth, measuredHeight)
                } else {
                    // Margins scale by frame size over image size, e.g. bean.left 20 on a 200-wide
                    // image in a 100-wide frame gives a 10 px inset.
                    val leftCutLength = (bean.left * (frameWidth.toDouble() / bean.imageWidth)).toInt()
                    val rightCutLength = (bean.right * (frameWidth.toDouble() / bean.imageWidth)).toInt()
                    val topCutLength = (bean.top * (frameHeight.toDouble() / bean.imageHeight)).toInt()
                    bottomCutLength = (bean.bottom * (frameHeight.toDouble() / bean.imageHeight)).toInt()
                    child.layout(leftCutLength, topCutLength, measuredWidth - rightCutLength, measuredHeight - bottomCutLength)
                }
            }
        } ?: super.onLayout(changed, left, top, right, bottom)
        frameCompletedCallback?.let {
            it(width, height, bottomCutLength)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default FrameLayout measurement stays in effect when no frame is set, because the
        // let below then returns early.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        frameImage?.let { bean ->
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            var widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            var heightSize = MeasureSpec.getSize(heightMeasureSpec)

            maxChildWidth = DEFAULT_VALUE
            maxChildHeight = DEFAULT_VALUE
            for (index in 0 until childCount) {
                val child = getChildAt(index) ?: continue
                measureChild(child, widthMeasureSpec, heightMeasureSpec)

                maxChildWidth = maxOf(maxChildWidth, child.measuredWidth)
                maxChildHeight = maxOf(maxChildHeight, child.measuredHeight)
            }

            // Content is treated as a square of the smaller side, e.g. a 100×120 child gives
            // 100×100.
            if (maxChildWidth != maxChildHeight) {
                val minLength = minOf(maxChildWidth, maxChildHeight)
                maxChildWidth = minLength
                maxChildHeight = minLength
            }

            // Margins scale to the content square: with imageWidth 200 and left and right 20, the
            // inner width is 160, so a 100 px square gives 100/160*20 = 12 px per side and
            // UNSPECIFIED width 124.
            val leftCutLength = (maxChildWidth.toDouble() / (bean.imageWidth - bean.left - bean.right) * bean.left).toInt()
            val rightCutLength = (maxChildWidth.toDouble() / (bean.imageWidth - bean.left - bean.right) * bean.right).toInt()
            val topCutLength = (maxChildHeight.toDouble() / (bean.imageHeight - bean.top - bean.bottom) * bean.top).toInt()
            val bottomCutLength = (maxChildHeight.toDouble() / (bean.imageHeight - bean.top - bean.bottom) * bean.bottom).toInt()

            frameWidth = when (widthMode) {
                MeasureSpec.EXACTLY -> widthSize
                MeasureSpec.AT_MOST -> minOf(widthSize, maxChildWidth + leftCutLength + rightCutLength)
                MeasureSpec.UNSPECIFIED -> maxChildWidth + leftCutLength + rightCutLength
                else -> maxChildWidth + leftCutLength + rightCutLength
            }
            frameHeight = when (heightMode) {
                MeasureSpec.EXACTLY -> heightSize
                MeasureSpec.AT_MOST -> minOf(heightSize, maxChildHeight + topCutLength + bottomCutLength)
                MeasureSpec.UNSPECIFIED -> maxChildHeight + topCutLength + bottomCutLength
                else -> maxChildHeight + topCutLength + bottomCutLength
            }

            // Trims one side to the image's aspect ratio: imageHeight 240 with margins 40 gives
            // height 150; 124/150 is below 200/240, so height becomes 124/0.833 = 148.
            val fiw = bean.imageWidth.toFloat() / bean.imageHeight
            if (fiw > frameWidth.toFloat() / frameHeight) {
                frameHeight = (frameWidth / fiw).toInt()
            } else if (fiw < frameWidth.toFloat() / frameHeight) {
                frameWidth = (frameHeight * fiw).toInt()
            }

            measuredWidth = frameWidth
            measuredHeight = frameHeight
            setMeasuredDimension(measuredWidth, measuredHeight)
            measureChildren(widthMeasureSpec, heightMeasureSpec)

        } ?: return
    }

    fun setFrameImage(frameImageBean: FrameImageBean?) {
        // Null clears the frame and re-lays out so the view returns to FrameLayout sizing.
        if (frameImageBean == null) {
            reset()
            requestLayout()
            invalidate()
            return
        }
        // The same source as the current frame (both network with equal netUrl, or both local with
        // equal drawableId) returns without reloading; any other case breaks out of run and
        // reloads.
        frameImage?.run {
            if (isNet && frameImageBean.isNet) {
                if (netUrl != frameImageBean.netUrl) {
                    return@run
                } else {
                    return
                }
            } else if (!isNet && !frameImageBean.isNet) {
                if (drawableId != frameImageBean.drawableId) {
                    return@run
                } else {
                    return
                }
            } else {
                return@run
            }
        }

        reset()
        frameImage = frameImageBean
        if (frameImageBean.isNet) {//网络图片
            if (frameImageBean.isPag) {//pag
                viewScope.launch {
                    val pagFile = FileUtils2.joinPath(FileUtils2.getPagDir(), frameImageBean.netUrl)

                    // already cached on disk
                    if (FileUtils.isFileExists(pagFile)) {
                        withContext(CoroutineScopeManager.mainDispatcher) {
                            // Attaches only if no later setFrameImage call replaced the frame
                            // while this coroutine ran.
                            if (frameImageBean.netUrl == frameImage?.netUrl) {
                                addPagView(frameImageBean.addTop)//添加
                                playPag(pagFile)//播放
                            }
                        }
                    } else {
                        val pagPath = DownloadFileUtil.getPagPath(frameImageBean.netUrl)

                        // A null path leaves no frame view, though frameImage stays set and its
                        // margins still apply in measure and layout.
                        if (pagPath != null) {
                            withContext(CoroutineScopeManager.mainDispatcher) {
                                if (frameImageBean.netUrl == frameImage?.netUrl) {
                                    addPagView(frameImageBean.addTop)//添加
                                    playPag(pagPath)//播放
                                }
                            }
                        }
                    }
                }
            } else {//图片
                addImageView(frameImageBean.addTop)//添加
                staticImageView?.run {
                    Glide.with(this@AvatarFrameView.context).load(ImageUtils2.toFullUrl(frameImageBean.netUrl)).into(this)
                }
            }
        } else {//本地图片
            if (frameImageBean.isPag) {
                addPagView(frameImageBean.addTop)//添加
                // Local PAG frames load from drawablePath, while local static frames use
                // drawableId as a resource.
                playPag(frameImageBean.drawablePath)//播放
            } else {
                addImageView(frameImageBean.addTop)//添加
                staticImageView?.run {
                    setImageResource(frameImageBean.drawableId)
                }
            }
        }

        // The measured size depends on the frame bean, so a new layout pass is needed.
        requestLayout()
        invalidate()
    }

    fun setFrameImageCompleted(back: (Int, Int, Int) -> Unit) {
        frameCompletedCallback = back
    }

    fun setFrameString(data: String?) {
        val result = FrameUtils.getFrameImage(data)
        setFrameImage(result)
    }
}
