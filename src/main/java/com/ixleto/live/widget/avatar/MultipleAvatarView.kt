/*
 * Shows a row of overlapping avatar heads from a list of image addresses. The list is reversed and
 * laid out opposite to the app language's reading direction, so the list's first avatar appears on
 * the reading-start side. Head views are inflated on demand and kept between calls: setAvatars
 * grows the row when the list is longer, hides surplus heads when it is shorter, and then binds
 * each address to a head through the binding stored in that view's tag.
 */
package com.ixleto.live.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterHomeUserHeadBinding
import ui.dpToPxInt

/**
 * 多人头像显示控件
 */
class MultipleAvatarView(context: Context, attributeSet: AttributeSet) : FlexboxLayout(context, attributeSet) {
    /**
     * Start margin, in pixels, given to every head after the first so that neighbours overlap; it
     * is negative by default.
     */
    private var avatarMarginStart: Int

    init {
        val aW = 18.dpToPxInt()
        val aH = 18.dpToPxInt()
        avatarMarginStart = (-4).dpToPxInt()
        // The language counts as Arabic when its code is exactly "ar" or starts with "ar_".
        val isRtl = MultiLanguages.getAppLanguage().language.let { it == "ar" || it.startsWith("ar_") }
        layoutDirection = if (isRtl) LAYOUT_DIRECTION_LTR else LAYOUT_DIRECTION_RTL
        justifyContent = JustifyContent.FLEX_END

        context.obtainStyledAttributes(attributeSet, R.styleable.MultipleAvatarView, 0, 0).apply {
            getDimension(R.styleable.MultipleAvatarView_avatar_width, aW.toFloat())
            getDimension(R.styleable.MultipleAvatarView_avatar_height, aH.toFloat())
            // The XML attribute overrides the -4 default; the float is truncated to whole pixels.
            avatarMarginStart = getDimension(R.styleable.MultipleAvatarView_avatar_margin_start, avatarMarginStart.toFloat()).toInt()
        }.recycle()
    }

    fun setAvatars(avatars: Collection<String>?) {
        // A List is reversed as a view without copying. Any other collection is copied first. A
        // null input becomes empty, so every existing head is hidden.
        val list = ((avatars as? List<String>) ?: avatars?.toList())?.asReversed() ?: emptyList()
        // Only the missing heads are inflated, so repeated calls reuse the views already added.
        for (index in childCount until list.size) {
            val binding = AdapterHomeUserHeadBinding.inflate(LayoutInflater.from(context), this, false).apply {
                // The first head keeps no start margin and every later one gets avatarMarginStart.
                // With -4 as the value, each head slides 4 under the one before it.
                if (index > 0) {
                    root.updateLayoutParams<LayoutParams> {
                        marginStart = avatarMarginStart
                    }
                }
            }
            // The binding is kept in the tag so the binding loop below can reach widgetHead
            // without inflating again.
            binding.root.setTag(R.id.view_pager_recycler_adapter_tag, binding)
            addView(binding.root)
        }

        // Surplus heads are hidden rather than removed, so a later, longer list can show them
        // again.
        for (index in list.size until childCount) {
            getChildAt(index).isVisible = false
        }

        list.forEachIndexed { index, url ->
            val children = getChildAt(index)
            // A head hidden by an earlier, shorter list is made visible again before it is
            // rebound.
            children.isVisible = true
            val binding = children.getTag(R.id.view_pager_recycler_adapter_tag) as AdapterHomeUserHeadBinding
            binding.widgetHead.loadAvatar(null, url)
        }
    }
}
