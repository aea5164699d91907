/*
 * Shows a row of small label icons from a list of image URLs, or from a JSON array of them.
 * ImageViews are kept in a pool and reused by later calls instead of being rebuilt. The list
 * overload hides the whole view on null or empty input. Otherwise it reuses pooled views, and adds
 * new 16dp icons to widgetLlFlag only when the pool is too small.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.WidgetUserFlagBinding
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.toFullUrl
import ui.dpToPx

class UserFlagView(
    context: Context, attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    private val binding = WidgetUserFlagBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Pool of every icon view added so far; it only grows, and surplus entries are hidden rather
     * than removed.
     */
    private val labelViews = ArrayList<ImageView>()

    // 预计算间距值
    val mLabelRightMargin = 1.dpToPx()

    fun setLabel(labelJson: String?) {
        if (labelJson.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // A null parse result reaches the list overload and hides the view.
        val labels: MutableList<String>? =
            JsonUtils.fromJson<MutableList<String>>(labelJson)
        setLabel(labels)
    }

    fun setLabel(labels: MutableList<String>?) {
        if (labels.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        // 1. 记录原始长度
        val newLabelCount = labels.size

        // 2. 设置可见
        visibility = View.VISIBLE

        val currentViewCount = labelViews.size

        // 3. 核心优化：如果当前复用池的 View 数量 >= 新标签数量，则直接复用
        if (currentViewCount >= newLabelCount) {
            // Walks the whole pool, not the labels, so views past the label count get a null URL
            // and are hidden; e.g. a pool of 4 with 1 label leaves views 1 to 3 gone.
            labelViews.forEachIndexed { index, view ->
                val labelUrl = labels.getOrNull(index)

                if (!labelUrl.isNullOrEmpty()) {
                    view.visibility = View.VISIBLE

                    Glide.with(context)
                        .load(CommonUtils2.applyImageSizeFromUrl(view, labelUrl).toFullUrl())
                        .into(view)
                } else {
                    view.visibility = View.GONE
                }
            }
        } else {
            val viewsToAdd = ArrayList<ImageView>()

            labels.forEachIndexed { index, labelUrl ->
                val imageView = labelViews.getOrNull(index)
                if (imageView == null) {
                    // New icons load the URL with _big.png swapped for .png at a fixed 16dp size,
                    // instead of going through applyImageSizeFromUrl.
                    val fullUrl = labelUrl.replace("_big.png", ".png")
                    val size = 16.dpToPx()
                    ImageView(context).apply {
                        layoutParams = LayoutParams(size, size).apply {
                            rightMargin = mLabelRightMargin
                        }
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        adjustViewBounds = false
                        setPadding(0, 0, 0, 0)
                    }.also {
                        Glide.with(context).load(fullUrl.toFullUrl()).centerCrop().into(it)
                        binding.widgetLlFlag.addView(it)
                        viewsToAdd.add(it)
                    }
                } else {
                    imageView.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(CommonUtils2.applyImageSizeFromUrl(imageView, labelUrl).toFullUrl())
                        .into(imageView)
                }
            }
            // New views join the pool only after the loop, so getOrNull above sees just the old
            // pool.
            labelViews.addAll(viewsToAdd)
        }
    }
}
