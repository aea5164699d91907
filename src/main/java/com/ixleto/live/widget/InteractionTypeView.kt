/*
 * Shows a badge for a cross-room interaction type. The type picks the drawable, style picks large
 * or mini art and a size table, and size picks the dimensions within that table. A null or unknown
 * type hides the badge container.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetInteractionBinding
import ui.ViewUtils

/**
 * 互动类型角标
 */
class InteractionTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {
    private val binding:WidgetInteractionBinding = WidgetInteractionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * @param size 尺寸。1=大，2=中，3=小
     * @param style 场景样式，1 使用大图标
     * @param type 跨房类型。1=跨房连线。2=跨房PK。3=跨房抱麦
     */
    fun setInteractionImage(size: Int, style: Int, type: Int?) {
        if (type == null) {
            binding.llImage.visibility = GONE
            return
        }
        // Style 1 selects the large drawable; any other style, including 2, selects the mini one.
        val resid = when (type) {
            1 -> {
                // 跨房连线
                if (style == 1) R.drawable.ic_guest_link else R.drawable.ic_guest_link_mini
            }
            2 -> {
                // 跨房PK
                if (style == 1) R.drawable.ic_team_pk else R.drawable.ic_team_pk_mini
            }
            3 -> {
                // 跨房抱麦
                if (style == 1) R.drawable.ic_cross_room else R.drawable.ic_cross_room_mini
            }
            else -> null
        }
        // The size table follows style, not the drawable. Style 1 gives 43×23, 33×18 or 25×14 dp
        // for sizes 1, 2 and 3, and style 2 gives 30×20, 24×16 or 18×12 dp. An unlisted size or
        // style falls back to the medium value of its branch.
        val bgSize = when (style) {
            2 -> {
                when (size) {
                    3 -> Pair(ViewUtils.dpToPx(18), ViewUtils.dpToPx(12)) // 小尺寸
                    2 -> Pair(ViewUtils.dpToPx(24), ViewUtils.dpToPx(16)) // 中尺寸
                    1 -> Pair(ViewUtils.dpToPx(30), ViewUtils.dpToPx(20)) // 大尺寸
                    else -> Pair(ViewUtils.dpToPx(24), ViewUtils.dpToPx(16))
                }
            }
            1 -> {
                when (size) {
                    3 -> Pair(ViewUtils.dpToPx(25), ViewUtils.dpToPx(14)) // 小尺寸
                    2 -> Pair(ViewUtils.dpToPx(33), ViewUtils.dpToPx(18)) // 中尺寸
                    1 -> Pair(ViewUtils.dpToPx(43), ViewUtils.dpToPx(23)) // 大尺寸
                    else -> Pair(ViewUtils.dpToPx(33), ViewUtils.dpToPx(18))
                }
            }
            else -> {
                Pair(ViewUtils.dpToPx(33), ViewUtils.dpToPx(18))
            }
        }
        // resid is null only for an unlisted type, which hides the container the same way a null
        // type does.
        val drawable = resid?.let { Pair(it, bgSize) }
        if (drawable == null) {
            binding.llImage.visibility = GONE
            return
        }
        val (drawableRes, size) = drawable
        binding.llImage.visibility = VISIBLE
        binding.ivImage.setImageResource(drawableRes)
        // Reassigning layoutParams makes the view request a new layout with the new width and
        // height.
        val layoutParams = binding.ivImage.layoutParams
        layoutParams.width = size.first
        layoutParams.height = size.second
        binding.ivImage.layoutParams = layoutParams
    }

    companion object
}
