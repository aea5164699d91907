/*
 * A row of up to six round avatars built from a list of image URLs. The binding's six ImageViews
 * are collected once, in a fixed order. setList fills them by index: a non-empty URL is loaded
 * circle-cropped and shown, and a missing or empty entry is cleared and hidden. Entries after the
 * sixth are ignored, and a null or empty list hides the whole row.
 */
package com.ixleto.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.WidgetLiveListHeadBinding
import com.ixleto.live.utils.image.ImageLoader

class LiveListHeadView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val headViews = ArrayList<ImageView>()

    private val binding: WidgetLiveListHeadBinding = WidgetLiveListHeadBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.apply {
            headViews.apply {
                add(viewHead1)
                add(viewHead2)
                add(viewHead3)
                add(viewHead4)
                add(viewHead5)
                add(viewHead6)
            }
            // A value of 1 is View.LAYOUT_DIRECTION_RTL. In RTL the row is pushed to the end and
            // centered vertically; the cast relies on the root's params coming from this
            // LinearLayout.
            if (resources.configuration.layoutDirection == 1) {
                val linLpTemp = root.layoutParams
                val htFooterHeadTvParams = linLpTemp as LinearLayout.LayoutParams
                htFooterHeadTvParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                root.layoutParams = htFooterHeadTvParams
            }
        }
    }

    fun setList(list: List<String>?) {
        if (list.isNullOrEmpty())
            visibility = View.GONE
        else {
            headViews.forEachIndexed { i, imageView ->
                val s = list.getOrNull(i)
                if (!TextUtils.isEmpty(s)) {
                    ImageLoader.loadCircleAvatar(Glide.with(context), s).circleCrop().into(imageView)
                    imageView.visibility = View.VISIBLE
                } else {

                    // Clearing the image keeps a hidden slot from still holding the avatar from an
                    // earlier list.
                    imageView.setImageResource(0)
                    imageView.visibility = View.GONE
                }
            }
            visibility = View.VISIBLE
        }
    }
}
